// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview): one wheel, or three linked wheels, of options.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * With one list it shows one wheel. With three nested lists it shows three wheels where
 * options2.get(i) are the choices of the second wheel when the first is on i, and
 * options3.get(i).get(j) those of the third when the first two are on i and j; moving a wheel
 * refills the wheels after it. The lists are read when a wheel changes, not copied.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private WheelView wheel1;
    private WheelView wheel2;
    private WheelView wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /**
     * Shows one wheel per non-null list, each starting on its first item.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheelsView.removeAllViews();
        wheel1 = addWheel();
        wheel2 = options2Items == null ? null : addWheel();
        wheel3 = options3Items == null ? null : addWheel();
        wheel1.setOnItemSelectedListener(index -> setSelectOptions(index, 0, 0));
        if (wheel2 != null) {
            wheel2.setOnItemSelectedListener(index -> setSelectOptions(wheel1.getCurrentItem(), index, 0));
        }
        setSelectOptions(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    /**
     * Moves the wheels to these positions (each clamped to its list), refilling the second and
     * third wheel for the items before them.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setItems(options1Items);
        wheel1.setCurrentItem(option1);
        if (wheel2 != null) {
            wheel2.setItems(options2Items.get(wheel1.getCurrentItem()));
            wheel2.setCurrentItem(option2);
        }
        if (wheel3 != null) {
            wheel3.setItems(options3Items.get(wheel1.getCurrentItem()).get(wheel2.getCurrentItem()));
            wheel3.setCurrentItem(option3);
        }
    }

    /**
     * Calls the select listener with the current wheel positions (0 for a wheel not shown) and a
     * null view.
     */
    public void returnData() {
        options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                wheel2 == null ? 0 : wheel2.getCurrentItem(),
                wheel3 == null ? 0 : wheel3.getCurrentItem(), null);
    }
}

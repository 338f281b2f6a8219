// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize): holds the setting; density adaptation is the host's concern, this does no scaling.
package me.jessyan.autosize;

public class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    /** Whether fragments may bring their own adaptation values; stored only. */
    private boolean customFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }
}

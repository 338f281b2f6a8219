// Stand-in for MVVMHabit (me.goldze.mvvmhabit): a command a layout binds to a view event.
package me.goldze.mvvmhabit.binding.command;

/**
 * Wraps an action so a layout can bind it, for example to a click.
 */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /**
     * Runs the action.
     */
    public void execute() {
        execute.call();
    }
}

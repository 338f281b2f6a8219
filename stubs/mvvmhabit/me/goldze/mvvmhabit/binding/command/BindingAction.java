// Stand-in for MVVMHabit (me.goldze.mvvmhabit): an action without arguments run by a BindingCommand.
package me.goldze.mvvmhabit.binding.command;

/**
 * The work a {@link BindingCommand} does.
 */
public interface BindingAction {
    void call();
}

// Stand-in for MVVMHabit (me.goldze.mvvmhabit): the base of the app's models (repositories).
package me.goldze.mvvmhabit.base;

/**
 * Base class of the models a {@link BaseViewModel} works with.
 */
public class BaseModel {
}

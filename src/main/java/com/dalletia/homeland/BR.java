/*
 * Integer ids for binding variables; DataBinderMapperImpl maps them back to their names.
 */
package com.dalletia.homeland;

public class BR {
	public static final int _all = 0;

	public static final int viewModel = 1;

}

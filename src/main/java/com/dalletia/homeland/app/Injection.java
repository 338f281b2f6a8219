/*
 * Builds the repository from the HTTP and local source singletons; once the repository exists, the
 * sources passed here are ignored.
 */
package com.dalletia.homeland.app;

import com.dalletia.homeland.data.AppRepository;
import com.dalletia.homeland.data.source.http.HttpDataSourceImpl;
import com.dalletia.homeland.data.source.local.LocalDataSourceImpl;

public class Injection {
    public static AppRepository provideDemoRepository() {
        return AppRepository.getInstance(HttpDataSourceImpl.getInstance(), LocalDataSourceImpl.getInstance());
    }
}

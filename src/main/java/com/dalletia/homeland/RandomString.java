/*
 * Builds random strings of the length given at construction, each character drawn from 62 letters
 * and digits by one shared SecureRandom.
 */
package com.dalletia.homeland;

import java.security.SecureRandom;

/**
 * A random string of letters and digits, e.g. for unique upload file names.
 */
public class RandomString {
    private static final String SYMBOLS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private final int length;

    public RandomString(int length) {
        this.length = length;
    }

    public String getString() {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(62) yields 0 to 61, so every index into SYMBOLS is valid.
            builder.append(SYMBOLS.charAt(RANDOM.nextInt(SYMBOLS.length())));
        }
        return builder.toString();
    }
}

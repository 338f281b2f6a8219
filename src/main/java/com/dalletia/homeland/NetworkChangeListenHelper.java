package com.dalletia.homeland;

/**
 * Placeholder for network change listening. CustomerFragment declares a field of this type but
 * nothing creates or calls it, so it has no members.
 */
public class NetworkChangeListenHelper {
}

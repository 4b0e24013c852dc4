/*
 * Empty TextSizeCallback implementation with no members, extended by
 * ImageselectionTextSizeCallback.
 */
package com.valnobex.sunsetphotoframes;

public class BaseTextSizeCallback implements TextSizeCallback {

}

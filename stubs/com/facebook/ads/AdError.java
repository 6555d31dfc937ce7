/*
 * Stand-in for Facebook Audience Network's AdError (an ad service, not rebuilt here):
 * only the type the activities' ad callbacks name.
 */
package com.facebook.ads;

public class AdError {
}

/*
 * Stand-in for Facebook Audience Network's Ad (an ad service, not rebuilt here):
 * only the type the activities' ad callbacks name.
 */
package com.facebook.ads;

public interface Ad {
}

/*
 * Base type of the interstitial adapters that AdRegistry registers.
 */
package org.cocos2dx.lib.adapters;

public abstract class AdInstlAdapter {
}

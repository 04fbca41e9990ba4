/*
 * Base type of the splash adapters that AdRegistry registers.
 */
package org.cocos2dx.lib.adapters;

public abstract class AdSplashAdapter {
}

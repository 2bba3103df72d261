/*
 * Process-wide count that MainActivity resets and Result uses to pace ads.
 */
package com.zaltevel;

public class Counter {
	public static int count=0;
}

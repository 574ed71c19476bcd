/*
 * Holds the app's custom permission name as a string constant for code to reference.
 */
package com.talvitor.shifeng;

public final class Manifest {
	public static final class permission {
		public static final String TT_PANGOLIN = "com.talvitor.shifeng.openadsdk.permission.TT_PANGOLIN";
	}
}

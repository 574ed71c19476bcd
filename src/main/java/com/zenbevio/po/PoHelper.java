package com.zenbevio.po;

import android.content.Context;

/**
 * init accepts a context but does no work, so calling it has no effect.
 */
public class PoHelper {
	
	/**
	 * init po.
	 * @param context 上下文
	 */
	public static void init(Context context) {
    }
}

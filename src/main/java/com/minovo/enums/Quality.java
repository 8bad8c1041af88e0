/*
 * Fixed set of quality levels, whose ordinal order follows the declaration order.
 */
package com.minovo.enums;

	public enum Quality {
		FIRST,
		SECOND,
		THIRD,
		FOURTH,
		MAXIMUM,
		STANDARD_DEFINITION,
		MEDIUM,
		HIGH,
		DEFAULT
	}

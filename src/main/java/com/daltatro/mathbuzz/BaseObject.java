/*
 * Base type requiring reset; update is a no-op unless overridden.
 */
package com.daltatro.mathbuzz;

public abstract class BaseObject extends AllocationGuard{
	public abstract void reset();
	public void update(float timeDelta, BaseObject parent) {
		
	}
}

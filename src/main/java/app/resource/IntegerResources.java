package app.resource;

/**
 * Resource ID of the months list.
 */
public final class IntegerResources {
	/**
	 * This value must stay equal to the ID the resource table assigns to this name.
	 */
	public static final int months = 2130903044;
}

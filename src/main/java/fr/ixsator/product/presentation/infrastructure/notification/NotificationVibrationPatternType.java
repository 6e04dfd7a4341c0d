/*
 * Names fixed vibration patterns and parses each "|"-separated string into the long array that
 * NotificationFactoryImpl passes to setVibrate, once per constant when the enum is initialised.
 */
package fr.ixsator.product.presentation.infrastructure.notification;

/**
 * Enum de type de vibration.
 */
public enum NotificationVibrationPatternType
{
	/**
	 * Pas de vibration.
	 */
	NO_VIBRATION(0, ""),
	/**
	 * Vibration simple.
	 */
	STANDARD(1, "0|200|200|200"),
	/**
	 * Vibration lors de background service
	 */
	BACKGROUND_SERVICE_RUNNING(1, "0|300"),
	STAR_WARS(2, "0|500|110|500|110|450|110|200|110|170|40|450|110|200|110|170|40|500");

	private final int level;
	private final String pattern;
	private final long[] vibrationPattern;

	NotificationVibrationPatternType(int level, String pattern)
	{
		this.level = level;
		this.pattern = pattern;
		this.vibrationPattern = parsePattern(pattern);
	}

	/**
	 * Returns null for a null string, for fewer than two parts or for any non-numeric part;
	 * "0|300" becomes {0, 300}.
	 */
	private long[] parsePattern(String pattern)
	{
		if (pattern == null)
			return null;
		String[] split = pattern.split("\\|");
		if (split.length < 2)
			return null;
		long[] vibrationPattern = new long[split.length];
		try
		{
			for (int i = 0; i < split.length; i++)
				vibrationPattern[i] = Long.parseLong(split[i]);
		} catch (NumberFormatException ignored)
		{
			vibrationPattern = null;
		}
		return vibrationPattern;
	}

	/**
	 * Returns the shared array itself, not a copy; createBuilder relies on that identity.
	 */
	public long[] getVibrationPattern()
	{
		return vibrationPattern;
	}
}

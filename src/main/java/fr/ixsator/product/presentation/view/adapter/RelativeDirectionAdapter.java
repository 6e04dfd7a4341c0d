/*
 * Links each relative turn direction to a numeric code, a domain direction type, an arrow drawable
 * and two instruction strings, the second for when the arrival is unknown. The two static lookups
 * find a constant by code or by direction type and fall back to UNKNOWN when nothing matches, so
 * callers always get a usable constant.
 */
package fr.ixsator.product.presentation.view.adapter;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.RelativeDirectionType;

public enum RelativeDirectionAdapter
{
	/**
	 * Each constant takes these arguments in order: code, domain type, drawable, normal
	 * instruction string, and the instruction string used when the arrival is unknown.
	 */
	UNKNOWN(0, RelativeDirectionType.UNKNOWN, R.drawable.direction_unknown, R.string.trip_follow_step_direction_unknow, R.string.trip_follow_step_direction_unknow_for_unknown_arrival), 
	HARD_LEFT(1, RelativeDirectionType.HARD_LEFT, R.drawable.direction_hardleft_36dp, R.string.trip_follow_step_direction_hard_left, R.string.trip_follow_step_direction_hard_left_for_unknown_arrival), 
	/**
	 * START uses the same arrow drawable as CONTINUE.
	 */
	START(2, RelativeDirectionType.START, R.drawable.direction_continue_36dp, R.string.trip_follow_step_direction_start, R.string.trip_follow_step_direction_start_for_unknown_arrival), 
	HARD_RIGHT(3, RelativeDirectionType.HARD_RIGHT, R.drawable.direction_hardright_36dp, R.string.trip_follow_step_direction_hard_right, R.string.trip_follow_step_direction_hard_right_for_unknown_arrival), 
	LEFT(4, RelativeDirectionType.LEFT, R.drawable.direction_left_36dp, R.string.trip_follow_step_direction_left, R.string.trip_follow_step_direction_left_for_unknown_arrival), 
	RIGHT(5, RelativeDirectionType.RIGHT, R.drawable.direction_right_36dp, R.string.trip_follow_step_direction_right, R.string.trip_follow_step_direction_right_for_unknown_arrival), 
	LIGHT_LEFT(6, RelativeDirectionType.LIGHT_LEFT, R.drawable.direction_lightleft_36dp, R.string.trip_follow_step_direction_light_left, R.string.trip_follow_step_direction_light_left_for_unknown_arrival), 
	CONTINUE(7, RelativeDirectionType.CONTINUE, R.drawable.direction_continue_36dp, R.string.trip_follow_step_direction_continue, R.string.trip_follow_step_direction_continue_for_unknown_arrival), 
	LIGHT_RIGHT(8, RelativeDirectionType.LIGHT_RIGHT, R.drawable.direction_lightright_36dp, R.string.trip_follow_step_direction_light_right, R.string.trip_follow_step_direction_light_right_for_unknown_arrival);
	
	private final int code;
	private final RelativeDirectionType directionType;
	private final int drawableRes;
	private final int stringRes;
	private final int unknownArrivalStringRes;
	
	private RelativeDirectionAdapter(int code, RelativeDirectionType directionType, int drawableRes, int stringRes, int unknownArrivalStringRes)
	{
		this.code = code;
		this.directionType = directionType;
		this.drawableRes = drawableRes;
		this.stringRes = stringRes;
		this.unknownArrivalStringRes = unknownArrivalStringRes;
	}

	/**
	 * Scans all constants in declaration order. An unmatched code such as 9 or -1 returns UNKNOWN
	 * rather than null.
	 */
	public static RelativeDirectionAdapter fromCode(int directionCode)
	{
		for (RelativeDirectionAdapter directionAdapter : RelativeDirectionAdapter.values()) 
		{
			if (directionAdapter.code == directionCode)
			{
				return directionAdapter;
			}
		}
		return RelativeDirectionAdapter.UNKNOWN;
	}
	
	/**
	 * Matches by comparing the domain type's code, not by identity. Any type with no matching
	 * constant maps to UNKNOWN.
	 */
	public static RelativeDirectionAdapter fromDirectionType(RelativeDirectionType directionType)
	{
		for (RelativeDirectionAdapter directionAdapter : RelativeDirectionAdapter.values()) 
		{
			if (directionAdapter.directionType.getCode() == directionType.getCode())
			{
				return directionAdapter;
			}
		}
		return RelativeDirectionAdapter.UNKNOWN;
	}

	/**
	 * This is the alternative text to show in place of getStringRes when the arrival point is
	 * unknown.
	 */
	public int getUnknownArrivalStringRes()
	{
		return unknownArrivalStringRes;
	}

	public int getCode()
	{
		return code;
	}

	public int getDrawableRes()
	{
		return drawableRes;
	}

	public int getStringRes()
	{
		return stringRes;
	}
}

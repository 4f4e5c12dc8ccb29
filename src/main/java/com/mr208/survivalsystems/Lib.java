/*
 * Holds the string keys the upgrade code shares: the name of a compound, the four piece types, and
 * one key per upgrade. ItemUpgrade takes the text before an upgrade key's first underscore as the
 * piece type that key fits. So the prefix of each key decides which pieces can take it.
 */
package com.mr208.survivalsystems;

/**
 * NBT keys. An upgrade key starts with the upgrade type of the piece it fits; keys of any other
 * prefix fit every piece.
 */
public class Lib
{
	public static final String UPGRADES = "upgrades";

	/**
	 * These four values are the only prefixes that ItemUpgrade treats as a single piece type.
	 */
	public static final String UPGRADE_HELM = "helm";
	public static final String UPGRADE_CHEST = "chest";
	public static final String UPGRADE_LEGS = "legs";
	public static final String UPGRADE_BOOTS = "boots";

	public static final String HELM_ANTIFOG = "helm_antifog";
	public static final String HELM_NIGHTVISION = "helm_nightvision";
	public static final String HELM_REBREATHER = "helm_rebreather";
	public static final String CHEST_AIRBRAKE = "chest_airbrake";
	public static final String CHEST_AIRTANK = "chest_airtank";
	public static final String CHEST_FLUXCONVERTER = "chest_fluxconverter";
	public static final String CHEST_SAH = "chest_sah";
	public static final String LEGS_JUMP = "legs_jump";
	public static final String LEGS_STABILITY = "legs_stability";
	public static final String LEGS_WALKSPEED = "legs_walkspeed";
	public static final String BOOTS_THRUSTERS = "boots_thrusters";
	public static final String BOOTS_STEPASSIST = "boots_stepassist";
	/**
	 * From here down the prefixes are all, tan, ie, forestry and ar. None of them matches a piece
	 * type, so ItemUpgrade offers these keys to all four pieces.
	 */
	public static final String ALL_BALLISTIC_WEAVE = "all_ballistic_weave";
	public static final String ALL_PRESSURE_DAMPER = "all_pressure_damper";
	public static final String ALL_THERMAL_INSULATION = "all_thermal_insulation";
	public static final String TAN_REGULATOR = "tan_regulator";
	public static final String IE_FARADAY = "ie_faraday";
	public static final String FORESTRY_APIARIST = "forestry_apiarist";
	public static final String AR_HARDSUIT = "ar_hardsuit";
}

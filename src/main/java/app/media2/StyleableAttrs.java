/*
 * Holds arrays of attribute resource IDs, one array per kind of view or preference, with each
 * array listed in ascending order.
 */
package app.media2;

/**
 * Wrapper for the constants used to access the arrays which contain styleable attributes.
 */
@SuppressWarnings("unused")
public abstract class StyleableAttrs {

	/**
	 * All six values here also appear in fontAttrs and fontFamilyAttrs, in the same relative
	 * order.
	 */
	public static final int[] preferenceAttrs = {16843247, 16843248, 16843249, 2130903441, 2130904195, 2130904196};

	public static final int[] preferenceGroupAttrs = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255,
			2130903434, 2130903435, 2130903436, 2130903440, 2130903980, 2130904034};

	/**
	 * This single value is also the last entry of editTextPrefAttrs, which is dialogPrefAttrs with
	 * this value appended.
	 */
	public static final int[] checkBoxPrefAttrs = {2130904389};

	public static final int[] editTextPrefAttrs = {16842930, 16843256, 2130903496, 2130903497, 2130904389};

	public static final int[] dialogPrefAttrs = {16842930, 16843256, 2130903496, 2130903497};

	public static final int[] recyclerAttrs = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240,
			16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130903091,
			2130903093, 2130903428, 2130903431, 2130903482, 2130903484, 2130903593, 2130903632, 2130903637,
			2130903666, 2130903697, 2130903708, 2130903994, 2130904022, 2130904094, 2130904112, 2130904133,
			2130904194, 2130904332, 2130904390, 2130904408};

	public static final int[] pointAttrs = {16843239, 2130903660, 2130903995};

	public static final int[] colorAttrs = {16843039, 16843040, 2130903862, 2130903867};

	public static final int[] bottomBarAttrs = {16842994, 16843062, 2130903086, 2130903902, 2130904091, 2130904121,
			2130904385};

	public static final int[] fontAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130903441, 2130904195,
			2130904196, 2130904203, 2130904204};

	/**
	 * Holds the same values in the same order as fontAttrs.
	 */
	public static final int[] fontFamilyAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130903441,
			2130904195, 2130904196, 2130904203, 2130904204};
}

package org.bukkit;

/**
 * Stand-in for Bukkit's chat colours: the section sign followed by one code character.
 */
public enum ChatColor {
	BLUE('9'), GRAY('7'), GREEN('a'), RED('c'), GOLD('6'), WHITE('f'), BOLD('l');

	public static final char COLOR_CHAR = '\u00A7';
	private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return new String(new char[] { COLOR_CHAR, code });
	}

	/**
	 * Turns altColorChar followed by a colour code into a real colour code, e.g. "&6" into "\u00A76".
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			if (chars[i] == altColorChar && CODES.indexOf(chars[i + 1]) > -1) {
				chars[i] = COLOR_CHAR;
				chars[i + 1] = Character.toLowerCase(chars[i + 1]);
			}
		}
		return new String(chars);
	}

	public static String stripColor(String input) {
		if (input == null) {
			return null;
		}
		return input.replaceAll("(?i)" + COLOR_CHAR + "[0-9a-fk-or]", "");
	}
}

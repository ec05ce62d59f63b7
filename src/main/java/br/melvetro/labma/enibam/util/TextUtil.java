package br.melvetro.labma.enibam.util;

/**
 * Text helpers.
 */
public final class TextUtil {

	private TextUtil() {
	}

	/**
	 * Wraps text at word boundaries into lines of at most maxCharsPerLine characters, joined by
	 * lineBreak. A word longer than a line stays whole on a line of its own.
	 */
	public static String formatWordWrap(String text, int maxCharsPerLine, String lineBreak) {
		if (text == null)
			return null;
		StringBuilder result = new StringBuilder();
		int lineLength = 0;
		String[] words = text.trim().split("\\s+");
		for (int i = 0; i < words.length; i++) {
			if (words[i].length() == 0)
				continue;
			if (lineLength > 0 && lineLength + 1 + words[i].length() > maxCharsPerLine) {
				result.append(lineBreak);
				lineLength = 0;
			} else if (lineLength > 0) {
				result.append(' ');
				lineLength++;
			}
			result.append(words[i]);
			lineLength += words[i].length();
		}
		return result.toString();
	}
}

package br.melvetro.labma.enibam.history.ae;

/**
 * Titles and attribute labels of the history descriptions.
 */
public class ActionMap {

	public static final String LINE_SEPARATOR = System.lineSeparator();

	/**
	 * The title of an action type (500 = creation).
	 */
	public static String parseStr(int actionType, boolean html) {
		String str = actionType == 500 ? "Criar" : "Ação " + actionType;
		return html ? "<b>" + str + "</b>" : str;
	}

	/**
	 * 4 object id, 5 construction, 6 parents, 7 no parents.
	 */
	public static String attribute(int i, boolean html) {
		switch (i) {
			case 4 :
				return "Objeto:";
			case 5 :
				return "Construção:";
			case 6 :
				return "Pais:";
			case 7 :
				return "Sem pais";
			default :
				return "";
		}
	}
}

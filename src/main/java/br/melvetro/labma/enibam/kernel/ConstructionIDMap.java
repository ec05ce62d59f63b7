/*
 * Maps integer construction IDs to readable Portuguese names, and answers whether an ID is in the
 * output set or the inverse propagation set. Everything is static. The two sets are built from
 * literal arrays, and the static block fills the name map once, when the class loads. Lookups box
 * the int argument into an Integer, which matches the stored keys by value. An ID can have a name
 * without being in either set, and no ID appears in both sets.
 */
package br.melvetro.labma.enibam.kernel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Informações sobre os IDs de construção: o nome legível de cada um e quais construções não se
 * refazem quando pedidas de novo com os mesmos parâmetros (as de saída e as de propagação
 * inversa). Construções livres e de trilha nunca são reaproveitadas.
 */
public class ConstructionIDMap {

	/**
	 * O nome da construção; "Construção N" para um ID desconhecido.
	 */
	public static String parseString(int constructionID) {
		// The boxed key finds its entry through Integer equality, so a fresh Integer on each call
		// still matches. An ID that is not in the map gives null here.
		String name = (String) theNames.get(new Integer(constructionID));
		// An ID absent from the map, such as 9999, yields "Construção 9999" instead of null, so
		// the method never returns null.
		return (name != null) ? name : "Construção " + constructionID;
	}

	/**
	 * This is true only for IDs listed in theOutputIDs. The test checks membership alone and does
	 * not need the ID to have a name.
	 */
	public static boolean isOutputConstruction(int constructionID) {
		return theOutputIDs.contains(new Integer(constructionID));
	}

	/**
	 * This runs the same membership test against theInversePropagationIDs. The two sets share no
	 * ID, so at most one of these two methods is true for any ID.
	 */
	public static boolean isInversePropagationConstruction(int constructionID) {
		return theInversePropagationIDs.contains(new Integer(constructionID));
	}

	/**
	 * A later put for the same ID would replace the earlier name, because the map keeps one value
	 * per key.
	 */
	private static void put(int constructionID, String name) {
		theNames.put(new Integer(constructionID), name);
	}

	/**
	 * Arrays.asList over int literals relies on autoboxing to Integer. The HashSet copy gives
	 * hashed contains lookups, and a repeated value would collapse to one entry.
	 */
	private static Set theOutputIDs = new HashSet(Arrays.asList(new Integer[] {
			1091, 3000, 3100, 3101, 3200, 3210, 3220, 4020, 4050, 4060, 4070, 4100,
			4120, 4150, 4170, 4185, 4200, 4210, 4220, 4230, 4233, 4234, 4235, 4241,
			4242, 5012, 5013, 5015, 5016, 5017, 5018, 5019, 5021, 5022, 5023, 5024,
			5025, 5026, 5027, 5028, 5029, 5030, 5032, 5042, 5050, 5055, 5060, 5065,
			5200, 5201, 5202, 5203, 5300, 5302, 5410, 6022, 6023, 6051, 6052, 6053,
			6054, 6055, 6056, 6061, 6070, 6102, 6106 }));

	/**
	 * This set is kept apart from theOutputIDs. Adding an ID here does not give it a name, because
	 * parseString reads names only from theNames.
	 */
	private static Set theInversePropagationIDs = new HashSet(Arrays.asList(new Integer[] {
			6010, 6020, 6021, 6030, 6050, 7001, 7005, 7006, 7007, 7101, 7102, 7103,
			7104, 7105, 7107 }));

	/**
	 * This declaration must stay above the static block. Static initializers run in text order, so
	 * if the block came first, put would find a null map and throw during class initialization.
	 */
	private static Map theNames = new HashMap();

	static {
		// Each entry supplies only the display name. Whether an ID counts as output or inverse
		// propagation is decided solely by the two sets above.
		put(1000, "Ponto livre");
		put(1010, "Reta livre");
		put(1011, "Segmento livre");
		put(1012, "Semi-reta livre");
		put(1020, "Círculo livre");
		put(1030, "Vetor livre");
		put(1040, "Razão livre");
		put(1050, "Ângulo livre");
		put(1051, "Área livre");
		put(1052, "Comprimento livre");
		put(1090, "Polígono livre");
		put(1091, "Texto");
		put(1100, "Medida unitária livre");
		put(2000, "Ponto na reta");
		put(2001, "Ponto no segmento");
		put(2002, "Ponto na semi-reta");
		put(2003, "Ponto nos eixos");
		put(2010, "Ponto no círculo");
		put(2011, "Ponto dentro do círculo");
		put(2020, "Ponto no lugar geométrico");
		put(2030, "Ponto no arco");
		put(3000, "Interseção de retas");
		put(3010, "Interseção de círculos");
		put(3020, "Interseção de reta e círculo");
		put(3100, "Ponto médio de dois pontos");
		put(3101, "Ponto médio do segmento");
		put(3200, "Reta paralela");
		put(3210, "Reta perpendicular");
		put(3220, "Bissetriz");
		put(4020, "Reta transladada");
		put(4050, "Círculo transladado");
		put(4060, "Ponto simétrico (simetria central)");
		put(4070, "Reta simétrica (simetria central)");
		put(4100, "Círculo simétrico (simetria central)");
		put(4120, "Reta refletida");
		put(4150, "Círculo refletido");
		put(4170, "Ponto homotético");
		put(4185, "Produto escalar de dois vetores");
		put(4200, "Círculo homotético");
		put(4210, "Reta homotética");
		put(4220, "Círculo rotacionado");
		put(4230, "Reta rotacionada");
		put(4233, "Ponto invertido");
		put(4234, "Círculo invertido");
		put(4235, "Reta invertida");
		put(4241, "Ponto de tangência");
		put(4242, "Ponto invertido (2)");
		put(5010, "Lugar geométrico");
		put(5012, "Lugar de retas rotacionado");
		put(5013, "Lugar de círculos rotacionado");
		put(5015, "Lugar de retas transladado");
		put(5016, "Lugar de círculos transladado");
		put(5017, "Lugar de pontos simétrico (simetria central)");
		put(5018, "Lugar de retas simétrico (simetria central)");
		put(5019, "Lugar de círculos simétrico (simetria central)");
		put(5020, "Divisão do segmento em N partes");
		put(5021, "Lugar de pontos homotético");
		put(5022, "Lugar de retas homotético");
		put(5023, "Lugar de círculos homotético");
		put(5024, "Lugar de pontos refletido");
		put(5025, "Lugar de retas refletido");
		put(5026, "Lugar de círculos refletido");
		put(5027, "Lugar de pontos invertido");
		put(5028, "Lugar de retas invertido");
		put(5029, "Lugar de círculos invertido");
		put(5030, "Mediatriz");
		put(5032, "Vetor multiplicado por número");
		put(5039, "Divisão do círculo em N partes");
		put(5040, "Área");
		put(5041, "Comprimento");
		put(5042, "Função");
		put(5050, "Setor circular");
		put(5055, "Segmento circular");
		put(5060, "Medida unitária");
		put(5065, "Interior do círculo");
		put(5100, "Divisão do arco em N partes");
		put(5200, "Expressão");
		put(5201, "Expressão de ângulo");
		put(5202, "Expressão de área");
		put(5203, "Expressão de comprimento");
		put(5300, "Centro do círculo");
		put(5302, "Centro do setor circular");
		put(5400, "Eixos");
		put(5410, "Coordenadas do ponto");
		put(6010, "Reta por dois pontos");
		put(6020, "Círculo por centro e ponto");
		put(6021, "Círculo por três pontos");
		put(6022, "Círculo por ponto e vetor");
		put(6023, "Círculo por ponto e segmento");
		put(6030, "Vetor por dois pontos");
		put(6050, "Cônica por cinco pontos");
		put(6051, "Cônica transladada");
		put(6052, "Cônica rotacionada");
		put(6053, "Cônica refletida");
		put(6054, "Cônica simétrica (simetria central)");
		put(6055, "Cônica homotética");
		put(6056, "Cônica invertida");
		put(6061, "Reta por ponto e vetor");
		put(6070, "Triângulo");
		put(6102, "Arco transladado");
		put(6106, "Arco rotacionado");
		put(7001, "Reta hiperbólica");
		put(7005, "Círculo hiperbólico");
		put(7006, "Compasso hiperbólico");
		put(7007, "Perpendicular comum hiperbólica");
		put(7101, "Reta (modelo de Klein)");
		put(7102, "Semi-reta (modelo de Klein)");
		put(7103, "Segmento (modelo de Klein)");
		put(7104, "Perpendicular (modelo de Klein)");
		put(7105, "Perpendicular comum (modelo de Klein)");
		put(7107, "Compasso (modelo de Klein)");
		put(8030, "Lugar geométrico de retas");
		put(8040, "Lugar geométrico de círculos");
	}
}

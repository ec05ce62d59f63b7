/*
 * Converts a construction between the ConversionEngine's elements and attributes and the text
 * format described below. The write method renders toText into the file at itsPath as UTF-8 and
 * returns false on failure, while read parses a text already in memory. Each element is cloned and
 * its kernel state converted to stream form before printing, and element rebuilds the state in the
 * opposite order. Typed values pass through the value(Object) and value(String) pair, and the URL
 * and Base64 encodings keep ';', '&' and ',' out of every value, so splitting on them parses the
 * text.
 */
package br.melvetro.labma.enibam.history;

import br.melvetro.labma.enibam.history.ae.MakeElement;
import br.melvetro.labma.enibam.history.ae.ParametersListException;
import br.melvetro.labma.enibam.kernel.state.StateConverter;
import br.melvetro.labma.enibam.util.GraphicAttribute;
import br.melvetro.labma.enibam.util.GraphicUtilities;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The construction text (.ae). Records end with ';' and are written one a line, but line breaks
 * carry no meaning, so a text whose lines were joined reads the same:
 *
 * <pre>
 * construcao:versao=1;
 * arquivo:KEY=VALUE&amp;...;            (FileAttribute.getMapStream)
 * grafico:KEY=VALUE&amp;...;            (GraphicAttribute.getMapStream)
 * elemento:acao=500&amp;cid=C&amp;id=I&amp;ordem=O&amp;pais=P1,P2&amp;parametros=V1,V2&amp;escala=S
 *   &amp;coringa=B&amp;saida=B&amp;estado.KEY=VALUE...&amp;grafico.KEY=VALUE...;
 * </pre>
 *
 * estado and grafico are the two maps of MakeElement.getStateList. A VALUE is n (null), s and the
 * URL-encoded text, i or d and a number, or o and the Base64 of a serialized object. Kernel states
 * go through StateConverter, and the graphic state's screen positions through GraphicUtilities'
 * stream conversions.
 */
public class AEConversion extends ConversionEngine {

	private static final String VERSION = "1";

	/**
	 * Paired by index with SCREEN_Y: ITSX goes with ITSY, and ITSXLABEL with ITSYLABEL.
	 */
	private static final String[] SCREEN_X = { "ITSX", "ITSXLABEL" };

	private static final String[] SCREEN_Y = { "ITSY", "ITSYLABEL" };

	public AEConversion(String thePath) {
		super(thePath);
	}

	public boolean write() {
		try {
			Writer writer = new OutputStreamWriter(new FileOutputStream(itsPath), "UTF-8");
			try {
				writer.write(toText());
			} finally {
				writer.close();
			}
			return true;
		} catch (Exception e) {
			// Any failure, from opening the file to serializing a value, prints its stack trace
			// and returns false.
			e.printStackTrace();
			return false;
		}
	}

	private String toText() throws ParametersListException, IOException {
		StringBuffer text = new StringBuffer("construcao:versao=" + VERSION + ";\n");
		text.append("arquivo:").append(fields("", itsFileAttribute.getMapStream())).append(";\n");
		text.append("grafico:").append(fields("", itsGraphicAttribute.getMapStream())).append(";\n");
		for (Iterator i = itsElements.iterator(); i.hasNext();) {
			// The stream conversion is set on a clone, so the element kept in itsElements is not
			// changed by writing.
			MakeElement me = (MakeElement) ((MakeElement) i.next()).clone();
			me.setState(StateConverter.getInstance().toStream(me.getState()));
			List maps = me.getStateList();
			// screen rewrites this copy and leaves the map returned by getStateList as it was.
			Map graphic = new HashMap((Map) maps.get(1));
			screen(graphic, true);
			text.append("elemento:acao=").append(me.getActionType());
			text.append("&cid=").append(me.getActionID());
			text.append("&id=").append(me.getObjectID());
			text.append("&ordem=").append(me.getOrder());
			text.append("&pais=").append(list(me.getParents(), false));
			// Parents are written as plain ids and parameters as typed values: parents [3, 7] give
			// pais=3,7, and parameters [2.5, "a b"] give parametros=d2.5,sa+b.
			text.append("&parametros=").append(list(me.getParameterList(), true));
			text.append("&escala=").append(me.getScale());
			text.append("&coringa=").append(me.isJokerElement());
			text.append("&saida=").append(me.isOutput());
			text.append("&").append(fields("estado.", (Map) maps.get(0)));
			text.append("&").append(fields("grafico.", graphic));
			text.append(";\n");
		}
		return text.toString();
	}

	public void read(String theText) throws IOException {
		List elements = new ArrayList();
		Map file = null;
		GraphicAttribute graphic = new GraphicAttribute();
		boolean header = false;
		// Splitting on ';' is enough because encoded values never hold one, and trim drops the
		// line breaks that toText wrote.
		String[] records = theText.split(";");
		for (int r = 0; r < records.length; r++) {
			String record = records[r].trim();
			if (record.length() == 0)
				continue;
			int colon = record.indexOf(':');
			String kind = colon < 0 ? record : record.substring(0, colon);
			// The first non-empty record must be the header with versao=1, so a record of any
			// other kind before it, an element included, is refused.
			if (!header) {
				if (!kind.equals("construcao") || !VERSION.equals(fields(record.substring(colon + 1)).get("versao")))
					throw new IOException("O texto não é uma construção que esta versão possa abrir.");
				header = true;
				continue;
			}
			Map fields = fields(record.substring(colon + 1));
			if (kind.equals("arquivo")) {
				file = values(fields, "");
			} else if (kind.equals("grafico")) {
				graphic.setMapStream(values(fields, ""));
			} else if (kind.equals("elemento")) {
				// elements.size() + 1 is the element's 1-based position, used in its error
				// messages.
				elements.add(element(fields, elements.size() + 1));
			} else {
				throw new IOException("Registro desconhecido: " + kind + ".");
			}
		}
		// An empty or blank text has no header and is refused here.
		if (!header)
			throw new IOException("O texto não é uma construção que esta versão possa abrir.");
		// Nothing is replaced until every record has parsed, so a refused text leaves the elements
		// and attributes as they were.
		itsElements.clear();
		itsElements.addAll(elements);
		if (file != null)
			itsFileAttribute.setMapStream(file);
		// The graphic attribute is replaced even when the text had no grafico record, in which
		// case it is a new GraphicAttribute with no map set.
		itsGraphicAttribute = graphic;
	}

	private MakeElement element(Map fields, int n) throws IOException {
		try {
			// Only creation records (acao 500) are accepted. A missing acao makes parseInt throw,
			// and that becomes the generic message below.
			if (Integer.parseInt((String) fields.get("acao")) != 500)
				throw new IOException("O elemento " + n + " não é uma criação.");
			MakeElement me = new MakeElement(Integer.parseInt((String) fields.get("cid")));
			Map graphic = values(fields, "grafico.");
			screen(graphic, false);
			List maps = new ArrayList();
			maps.add(values(fields, "estado."));
			maps.add(graphic);
			// The raw maps are set first, and the state read back from the element is then
			// converted to device form, the reverse of toText.
			me.setStateList(maps);
			me.setState(StateConverter.getInstance().toDevice(me.getState()));
			me.setObjectID(Integer.parseInt((String) fields.get("id")), Integer.parseInt((String) fields.get("ordem")));
			List parents = new ArrayList();
			List parentTexts = split((String) fields.get("pais"));
			for (int i = 0; i < parentTexts.size(); i++)
				parents.add(Integer.valueOf((String) parentTexts.get(i)));
			me.setParents(parents);
			List parameters = new ArrayList();
			List parameterTexts = split((String) fields.get("parametros"));
			for (int i = 0; i < parameterTexts.size(); i++)
				parameters.add(value((String) parameterTexts.get(i)));
			me.setParameterList(parameters);
			me.setScale(Double.parseDouble((String) fields.get("escala")));
			me.setJokerElement(Boolean.valueOf((String) fields.get("coringa")).booleanValue());
			me.setOutput(Boolean.valueOf((String) fields.get("saida")).booleanValue());
			return me;
		} catch (IOException e) {
			// An IOException keeps its own message, such as a refused action or class.
			throw e;
		} catch (Exception e) {
			// Any other failure, such as a missing field or a bad number, becomes this message
			// with the element's position.
			throw new IOException("O elemento " + n + " está incompleto ou danificado.");
		}
	}

	/**
	 * Graphic-state positions: screen pixels to fractions of the screen (toStream) or back.
	 */
	private static void screen(Map graphic, boolean toStream) {
		for (int i = 0; i < SCREEN_X.length; i++) {
			Object x = graphic.get(SCREEN_X[i]);
			Object y = graphic.get(SCREEN_Y[i]);
			// A pair is converted only when both coordinates are present as text; otherwise both
			// are left untouched.
			if (x instanceof String && y instanceof String) {
				double vx = Double.parseDouble((String) x);
				double vy = Double.parseDouble((String) y);
				StateConverter.getInstance(); // loads the screen dimension
				if (toStream) {
					graphic.put(SCREEN_X[i], Double.toString(GraphicUtilities.desktopToStreamX(vx)));
					graphic.put(SCREEN_Y[i], Double.toString(GraphicUtilities.desktopToStreamY(vy)));
				} else {
					// Reading rounds back to whole pixels, so each coordinate comes back as the
					// nearest integer.
					graphic.put(SCREEN_X[i], Long.toString(Math.round(GraphicUtilities.streamToDesktopX(vx))));
					graphic.put(SCREEN_Y[i], Long.toString(Math.round(GraphicUtilities.streamToDesktopY(vy))));
				}
			}
		}
	}

	private static String fields(String prefix, Map map) throws IOException {
		StringBuffer text = new StringBuffer();
		// The TreeMap sorts the keys, so the same maps always print in the same order.
		for (Iterator i = new TreeMap(map).entrySet().iterator(); i.hasNext();) {
			Map.Entry e = (Map.Entry) i.next();
			text.append(prefix).append(URLEncoder.encode(e.getKey().toString(), "UTF-8")).append('=')
					.append(value(e.getValue()));
			if (i.hasNext())
				text.append('&');
		}
		return text.toString();
	}

	private static Map fields(String text) {
		Map map = new HashMap();
		String[] pairs = text.split("&");
		for (int i = 0; i < pairs.length; i++) {
			int eq = pairs[i].indexOf('=');
			// indexOf finds the first '=', so the trailing '=' padding of a Base64 value stays in
			// the value. A pair with no '=', or with an empty key, is skipped.
			if (eq > 0)
				map.put(pairs[i].substring(0, eq).trim(), pairs[i].substring(eq + 1).trim());
		}
		return map;
	}

	/**
	 * The decoded values of the fields whose key starts with prefix, keyed without it.
	 */
	private static Map values(Map fields, String prefix) throws IOException {
		Map map = new HashMap();
		for (Iterator i = fields.entrySet().iterator(); i.hasNext();) {
			Map.Entry e = (Map.Entry) i.next();
			String key = (String) e.getKey();
			// With an empty prefix only keys without a dot are taken. With estado. or grafico.,
			// only that group is taken, and the fixed element fields such as acao are ignored.
			if (key.startsWith(prefix) && (prefix.length() > 0 || key.indexOf('.') < 0))
				map.put(URLDecoder.decode(key.substring(prefix.length()), "UTF-8"), value((String) e.getValue()));
		}
		return map;
	}

	/**
	 * Comma-separated: typed values, or plain ids.
	 */
	private static String list(List list, boolean typed) throws IOException {
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < list.size(); i++) {
			if (i > 0)
				text.append(',');
			Object v = list.get(i);
			text.append(typed ? value(v) : v.toString());
		}
		return text.toString();
	}

	private static List split(String text) {
		List list = new ArrayList();
		String[] parts = text.split(",");
		for (int i = 0; i < parts.length; i++) {
			// Blank pieces are dropped, so an empty pais= gives an empty list and a trailing comma
			// adds nothing.
			if (parts[i].trim().length() > 0)
				list.add(parts[i].trim());
		}
		return list;
	}

	private static String value(Object v) throws IOException {
		if (v == null)
			return "n";
		// URLEncoder escapes ';', '&', ',' and '=' in text, which keeps the record, field and list
		// separators apart; a space becomes '+'.
		if (v instanceof String)
			return "s" + URLEncoder.encode((String) v, "UTF-8");
		if (v instanceof Integer)
			return "i" + v;
		if (v instanceof Double)
			return "d" + v;
		// Any other type, Long and Boolean included, is written as Java serialization in Base64.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(v);
		out.close();
		return "o" + Base64.getEncoder().encodeToString(bytes.toByteArray());
	}

	private static Object value(String text) throws IOException {
		if (text.length() == 0)
			throw new IOException("Valor vazio.");
		String body = text.substring(1);
		switch (text.charAt(0)) {
		case 'n':
			return null;
		case 's':
			return URLDecoder.decode(body, "UTF-8");
		case 'i':
			return Integer.valueOf(body);
		case 'd':
			return Double.valueOf(body);
		case 'o':
			try {
				return new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(body))) {
					protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
						// Every class descriptor in the stream is checked before it is resolved,
						// those of nested fields and array elements included.
						if (!allowed(desc.getName()))
							throw new IOException("Classe não permitida: " + desc.getName() + ".");
						return super.resolveClass(desc);
					}
				}.readObject();
			} catch (ClassNotFoundException e) {
				// A class that passes the check but cannot be found still surfaces as an
				// IOException, so callers handle one exception type.
				throw new IOException(e.getMessage());
			}
		default:
			throw new IOException("Valor inválido: " + text + ".");
		}
	}

	/**
	 * Whether a serialized class (or array element class) belongs to the platform or this program.
	 */
	private static boolean allowed(String name) {
		// a counts the leading '[' of an array name. "[I" gives a = 1 and the one-letter "I", a
		// primitive array, which passes. "[Ljava.lang.String;" loses its L and ';' to leave
		// java.lang.String, and a plain name has a = 0 and goes straight to the prefix test.
		int a = name.lastIndexOf('[') + 1;
		name = name.substring(a);
		if (a > 0 && name.length() == 1)
			return true;
		if (a > 0)
			name = name.substring(1, name.length() - 1);
		return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("br.melvetro.");
	}
}

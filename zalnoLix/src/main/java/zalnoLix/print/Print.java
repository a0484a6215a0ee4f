/*
 * Sends each kind of impact print model either to a NotePad preview or straight to a port, and
 * supplies the padding helpers that the buffer builders use. Each send method asks PrintImpact for
 * the formatted buffer. When visible is true, it shows the buffer in a modal NotePad and writes
 * nothing to the port; otherwise it writes the buffer to the given port. returnFormatString,
 * createSpaces and createLines build fixed-width text by repeated string concatenation.
 */
package zalnoLix.print;

import zalnoLix.print.impact.PrintImpact;
import zalnoLix.print.impact.PrintModelImpactLabel;
import zalnoLix.print.impact.PrintModelImpactReport;
import zalnoLix.print.impact.PrintModelImpactSale;

import java.util.List;

public class Print {

	private static final Print print = new Print();
	
	public static final String RIGHT = "right";
	public static final String LEFT = "left";
	public static final String CENTER = "center";
	
	private void Print() {
	}
	
	public static Print getInstance() {
		return print;
	}
	
	/**
	 * With visible true, the modal dialog blocks this call until it closes and the port argument
	 * is ignored; exceptions from building or writing reach the caller.
	 */
	public void sendPrintImpactSale(PrintModelImpactSale model, boolean visible, String port) throws Exception{
		if (visible) {
			NotePad notePad = new NotePad(null,true);
			notePad.setTextArea(PrintImpact.getInstance().createBufferImpactSale(model));
			notePad.setVisible(true);
		} else {
			PrintImpact.getInstance().sendPrintImpact(PrintImpact.getInstance().createBufferImpactSale(model), port);
		}
	}
	 
	public void sendPrintImpactRegister(List model, boolean visible, String port) throws Exception{
		if (visible) {
			NotePad notePad = new NotePad(null,true);
			notePad.setTextArea(PrintImpact.getInstance().createBufferImpactRegister(model));
			notePad.setVisible(true);
		} else {
			PrintImpact.getInstance().sendPrintImpact(PrintImpact.getInstance().createBufferImpactRegister(model), port);
		}
	}
	
	public void sendPrintImpactReport(PrintModelImpactReport model, boolean visible, String port) throws Exception{
		if (visible) {
			NotePad notePad = new NotePad(null,true);
			notePad.setTextArea(PrintImpact.getInstance().createBufferImpactReport(model));
			notePad.setVisible(true);
		} else {
			PrintImpact.getInstance().sendPrintImpact(PrintImpact.getInstance().createBufferImpactReport(model), port);
		}
	}
	
	/**
	 * lineStart and colStart pass straight through to the label layout and give the sheet position
	 * of the first label.
	 */
	public void sendPrintImpactLabels(List<PrintModelImpactLabel> models, boolean visible,int lineStart,int colStart, String port) throws Exception{
		if (visible) {
			NotePad notePad = new NotePad(null,true);
			notePad.setTextArea(PrintImpact.getInstance().createBufferImpactLabels(models,lineStart,colStart));
			notePad.setVisible(true);
		} else {
			PrintImpact.getInstance().sendPrintImpact(PrintImpact.getInstance().createBufferImpactLabels(models,lineStart,colStart), port);
		}
		
	}
	/*
	 * Retorna uma string formatada para o tamanho maximo pedido...preenche com espaco
	 */
	public String returnFormatString(int size, String text, String type) throws Exception {
		// The text is cut to size first, and then the shortfall dif is padded: half on each side
		// for CENTER, all before for RIGHT, all after for LEFT, with an odd leftover space going
		// to the padded side. For size 7 and "abc", dif is 4, so CENTER gives "  abc  " and RIGHT
		// "    abc". An empty text gives exactly size spaces, which PrintImpact uses for its left
		// margin. An unmatched type returns the text unpadded, and a null text throws.
		String ret = text.length() > size ? text.substring(0, size) : text;
		if (ret.length() < size) {
			int dif = size - ret.length();
			int spaceCenter = dif/2;
			String space = "";
			for (int x =0; x<spaceCenter; x++) {
				space+= " ";
			}
			if (type.equals(CENTER)) {
				ret = space + ret + space;
				if (dif%2 > 0) {
					ret += " ";
				}
			} else if (type.equals(RIGHT)) {
				ret = space + space + ret;
				if (dif%2 > 0) {
					ret = " " + ret;
				}
			} else if (type.equals(LEFT)) {
				ret = ret + space + space;
				if (dif%2 > 0) {
					ret += " ";
				}
			}
		}
		
		return ret;
	}
	/*
	 * Cria o numero de espacos requerido e retorna em string
	 */
	public String createSpaces(int quantity){
		// A quantity of zero or less returns an empty string.
		String format = "";
		for (int x = 0; x < quantity; x++) {
			format+=" ";
		}
		return format;
	}
	/*
	 * Cria o numero de quebra de linha requerido e retorna em string
	 */
	public String createLines(int quantity){
		// A quantity of zero or less returns an empty string, so no blank lines are added.
		String format = "";
		for (int x = 0; x < quantity; x++) {
			format+="\n";
		}
		return format;
	}

}

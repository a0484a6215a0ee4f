/*
 * Turns print models into plain-text StringBuffers laid out as fixed-width pages, and writes a
 * buffer to a port name that it opens as a file. The sale, register and report builders append
 * fixed ruling lines and model getter values between '|' separators, using
 * Print.returnFormatString for the left margin. The label builder first places labels into
 * page-sized grids and then emits them row by row, taking every size and spacing from the first
 * label. Print decides whether a buffer is previewed in NotePad or passed to sendPrintImpact.
 */
package zalnoLix.print.impact;

import zalnoLix.print.Print;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PrintImpact {

	private static final PrintImpact imp = new PrintImpact();
	
	private static final String NEW_LINE = "\n";
	
	private PrintImpact(){}
	
	public static PrintImpact getInstance() {
		return imp;
	}
	
	/**
	 * The port is opened as an output file and overwritten, not appended to. PrintWriter hides
	 * write errors, so checkError after closing is the only way a write failure reaches the
	 * caller, as an IOException; a failure to open the port propagates directly from the
	 * FileOutputStream constructor.
	 */
	public void sendPrintImpact(StringBuffer buf, String port) throws Exception {
		
		FileOutputStream outputFile = new FileOutputStream( port );
		PrintWriter out = new PrintWriter(outputFile);
		out.print(buf);
		out.flush();
		outputFile.close();
		
		out.close();
		if (out.checkError()) {
			throw new IOException("Error printing to port " + port);
		}
	}
	
	public StringBuffer createBufferImpactSale(PrintModelImpactSale model) throws Exception {
		StringBuffer buf = new StringBuffer();
		 // getBorderTop returns an object unwrapped with intValue, so a null value throws; each
		 // unit adds one blank line above the form.
		 for (int x  = 0; x< model.getBorderTop().intValue(); x++) {
			  buf.append(NEW_LINE); //Borda de cima
		 }
		 
		 // The empty text padded LEFT gives exactly getBorderLeft spaces, and this margin prefixes
		 // every row.
		 String borderLeft =  Print.getInstance().returnFormatString(model.getBorderLeft(), "", Print.LEFT);
		 
		 //Cabecalho
		 buf.append(borderLeft + "+-------------------------------------------------+------------------------+");buf.append(NEW_LINE);
		 // Values go in as-is between the fixed rulings, so the model must already supply strings
		 // padded to the column widths; a shorter or longer value shifts the right border of that
		 // row.
		 buf.append(borderLeft + "|" + model.getTitle() +"|" + model.getTitleDoc1() +" " + model.getDoc1() + "|");buf.append(NEW_LINE);
		 buf.append(borderLeft + "|" + model.getSubTitle1() +"|" + model.getTitleDoc2() +" " + model.getDoc2() + "|");buf.append(NEW_LINE);
		 buf.append(borderLeft + "|" + model.getSubTitle2() +"|" + model.getTitleDoc3() +" " + model.getDoc3() + "|");buf.append(NEW_LINE);
		 //Itens
		 buf.append(borderLeft + "+-------+-------+---------------------------------+------------+-----------+");buf.append(NEW_LINE);
		 buf.append(borderLeft + "|" + model.getTitleHeader1() +"|" + model.getTitleHeader2() +"|" + model.getTitleHeader3() 
				 				+"|" + model.getTitleHeader4() + "|" + model.getTitleHeader5()  +"|");buf.append(NEW_LINE);
		 buf.append(borderLeft + "+-------+-------+---------------------------------+------------+-----------+");buf.append(NEW_LINE);

		 for (PrintModelItemImpactSale item : model.getListItem()) {
			 buf.append(borderLeft + "|" + item.getValueHeader1() +"|" + item.getValueHeader2() +"|" + item.getValueHeader3()
				 		+"|" + item.getValueHeader4() + "|" + item.getValueHeader5()  +"|");buf.append(NEW_LINE);
		 }
		 
		 // The item area is filled up to 15 rows so that the footer sits at a fixed height: 4
		 // items add 11 blank bordered rows, while 15 or more add none and the table simply grows.
		 int numLinesBlank = 15 - model.getListItem().size();
		 if (numLinesBlank > 0) {
			 for (int x =0; x < numLinesBlank; x++) {
				 buf.append(borderLeft + "|       |       |                                 |            |           |");buf.append(NEW_LINE);
			 }
		 }
		 
		 
		 //Rodape e finalizacao
		 buf.append(borderLeft + "+-------+-------+----------------------+----------+------------+-----------+");buf.append(NEW_LINE);
		 buf.append(borderLeft + "|" + model.getTitleDetail1() +" " + model.getDetail1() + "|" + model.getTitleTotal1()+ "| " + model.getTotal1() + "|");buf.append(NEW_LINE);
		 buf.append(borderLeft + "+--------------------------------------+" +  model.getTitleTotal2()+ "| " + model.getTotal2() + "|");buf.append(NEW_LINE);
		 buf.append(borderLeft + "|" + model.getTitleDetail2() +" " + model.getTitleDetail3() +" "  + model.getTitleDetail4() 
				 + "|" + model.getTitleTotal3()+ "| " +model.getTotal3() + "|");buf.append(NEW_LINE);
		 buf.append(borderLeft + "|" + model.getDetail2() +" " + model.getDetail3() +" "  + model.getDetail4() 
				 + "|" + model.getTitleTotal4()+ "| " +model.getTotal4() + "|");buf.append(NEW_LINE);
		 buf.append(borderLeft + "+--------------------------------------+-----------------------+-----------+");buf.append(NEW_LINE);
		 buf.append(borderLeft +" " + model.getObs() );buf.append(NEW_LINE);
		 buf.append(NEW_LINE);
		 buf.append(NEW_LINE);
		 buf.append(NEW_LINE);
		 buf.append(NEW_LINE);
		 
		 return buf;
		 
	}
	
	/**
	 * Every public getter of each element is printed by reflection as a "Name: value" row cut or
	 * padded to 73 characters, so any bean can be listed without a dedicated model; getMethods
	 * returns the methods in no set order, so the row order can vary.
	 */
	public StringBuffer createBufferImpactRegister(List models) throws Exception {
		StringBuffer buf = new StringBuffer();
		buf.append(NEW_LINE);
		buf.append(NEW_LINE);
		
		String borderLeft = "     ";
	    buf.append(borderLeft+ "--------------------------------------------------------------------------");buf.append(NEW_LINE);
	    buf.append(borderLeft+"                           PRINT REGISTER                                 ");buf.append(NEW_LINE);
	    buf.append(borderLeft+ "--------------------------------------------------------------------------");
	    
		for (Object model : models) {
			buf.append(NEW_LINE);
			for (Method meth : model.getClass().getMethods()) {
				// Names starting with get are kept, except getClass from Object, and the prefix is
				// stripped for the label; for example, getTotal returning 5 gives "Total: 5".
				if (meth.getName().trim().substring(0, 3).equals("get") && !meth.getName().trim().equals("getClass")) {
					String nameField = meth.getName().substring(3);
					Object valueField = meth.invoke(model);
					buf.append(NEW_LINE);buf.append(borderLeft+" " +  Print.getInstance().returnFormatString(73, nameField+": "+ valueField, Print.LEFT));	
				}	
			}
			// A dashed separator closes each element, and the buffer ends on it with no trailing
			// newline.
			buf.append(NEW_LINE);buf.append(borderLeft+"          ------------------------------------------------------          ");
		}
				
		return buf;
		
	}
	
	public StringBuffer createBufferImpactReport(PrintModelImpactReport model) throws Exception {
		StringBuffer buf = new StringBuffer();
		// getBorderTop is compared directly here, and items get no blank filler rows, so the
		// report's length follows the item count.
		for (int x  = 0; x< model.getBorderTop(); x++) {
			  buf.append(NEW_LINE); //Borda de cima
		}
		
		String borderLeft = Print.getInstance().returnFormatString(model.getBorderLeft(), "", Print.LEFT);
		
		buf.append(borderLeft + model.getTitle()); buf.append(NEW_LINE);
		buf.append(borderLeft+ "--------------------------------------------------------------------------");buf.append(NEW_LINE);
		// These three values are joined with no separator, so any spacing between them must be
		// inside the values themselves.
		buf.append(borderLeft + model.getDateToday() + model.getSubTitle() + model.getDateDoc());buf.append(NEW_LINE);
		buf.append(borderLeft+ "--------------------------------------------------------------------------");buf.append(NEW_LINE);
		buf.append(NEW_LINE);
		buf.append(borderLeft + model.getTitleDetail1() +" "+model.getDetail1());buf.append(NEW_LINE);
		buf.append(borderLeft + model.getTitleDetail2() +" "+model.getDetail2());buf.append(NEW_LINE);
		buf.append(borderLeft+ " |----------------------------------------------------------------------| ");buf.append(NEW_LINE);
		buf.append(borderLeft+ " |" +model.getTitleHeader1() + "|" +model.getTitleHeader2() + "|" + model.getTitleHeader3() + "|" + model.getTitleHeader4() + "|" + model.getTitleHeader5() + "|" +model.getTitleHeader6()+"| ");buf.append(NEW_LINE);
		buf.append(borderLeft+ " |----------------------------------------------------------------------| ");buf.append(NEW_LINE);
		
		for(PrintModelItemImpactReport item : model.getItem()) {
			buf.append(borderLeft +" |"+item.getValueHeader1()+"|"+item.getValueHeader2() +"|" + item.getValueHeader3() + "|" + item.getValueHeader4() + "|" + item.getValueHeader5() + "|"+item.getValueHeader6()+"|");buf.append(NEW_LINE);
		}
		// The report ends on the closing rule with no trailing newline.
		buf.append(borderLeft+ " |----------------------------------------------------------------------| ");
		
		
		return buf;
		
	}
	
	public StringBuffer createBufferImpactLabels(List<PrintModelImpactLabel> models, int lineStart,int colStart) throws Exception {
		
		// The first label supplies the page grid and all spacing, so every label is assumed to
		// share its layout; an empty list throws IndexOutOfBoundsException here.
		PrintModelImpactLabel oneLabelRef = models.get(0);
		List<PrintModelImpactLabel[][]> listMatrix = new ArrayList();
		
		 int lineTotalPage = oneLabelRef.getPageTotalLines();
		 int colTotalPage = oneLabelRef.getPageTotalColumns();
		 // Each matrix holds one page of label slots, rows by columns, and listMatrix keeps the
		 // pages in order.
		 PrintModelImpactLabel[][] matrixLabel = new PrintModelImpactLabel[lineTotalPage][colTotalPage];
		 listMatrix.add(matrixLabel);
		 
		 
		 //montando os label na ordem pedida.
		 int lineNow= 0;
		 int colNow = 0;
		 // a partir da posicao inicial pedida, que continua valendo abaixo
		 int lineNext = lineStart;
		 // lineNow and colNow index the matrix being filled, starting at slot 0,0, while lineNext
		 // and colNext track the physical sheet position, starting at lineStart and colStart;
		 // wrapping follows the physical position.
		 int colNext = colStart;
		 
		 for (PrintModelImpactLabel labels :models) {
			 matrixLabel[lineNow][colNow] = labels;
			 
			 colNow++;
			 // Example with 3 columns and colStart 1: the first label goes to [0][0] and colNext
			 // becomes 2; the second goes to [0][1] and colNext reaches 3, so the row wraps with
			 // colNext 0. The first matrix row thus holds only the two labels that fit on the
			 // sheet.
			 if (++colNext >= colTotalPage) {
				 colNow = 0;
				 colNext = 0;
				 lineNow++;
				 lineNext++;
			 }
			 
			 // Passing the last physical row starts a new page matrix at row 0. The check runs
			 // after each label, so a page filled exactly by the last label adds an empty matrix,
			 // which the output loop stops at immediately.
			 if (lineNext >= lineTotalPage) {
				 lineNow = 0 ;
				 lineNext =0;
				 matrixLabel = new PrintModelImpactLabel[lineTotalPage][colTotalPage];
				 listMatrix.add(matrixLabel);
			 }
			 
			 
		 }
		 
		 //montando a string do relatorio
		 
		 StringBuffer buf = new StringBuffer();
		 
		 // These values are held as float and truncated by the int casts at each use.
		 float pageSpaceUp = oneLabelRef.getPageSpaceUp();
		 float pageSpaceLeft = oneLabelRef.getPageSpaceLeft();
		 float cellTotalLines = oneLabelRef.getCellTotalLines();
		 float cellTotalColumns = oneLabelRef.getCellTotalColumns();
		 float cellBetweenSide = oneLabelRef.getCellBetweenSide();
		 float cellBetweenDown = oneLabelRef.getCellBetweenDown();
		 
		 // cont counts text lines printed in the current label row, from 1 to cellTotalLines; it
		 // picks which label line to print and ends the row.
		 int cont = 0;
		 
		 
		 //quando é pulada uma linha é porque usou ela toda, ja que a quantidade de linhas por cadastro é sempre fixa!
		 if (lineStart == 0) {
			 buf.append(Print.getInstance().createLines((int)pageSpaceUp)); //Borda de cima
			 System.out.println((int)pageSpaceUp);
		 } else {
			 buf.append(Print.getInstance().createLines((int)pageSpaceUp)); //Borda de cima, antes das linhas ja usadas
			 for (int x = 0; x < lineStart ; x++) {
				    
				    buf.append(Print.getInstance().createLines((int)cellTotalLines));
				    if (x!=lineTotalPage - 1) { //existe um a mais(if...1 pagina per se...nao usa o espacamento entre linhas dela!)
				    	buf.append(Print.getInstance().createLines((int)cellBetweenDown));
				    }
				} 
		 }
		 
		 
		 
		 // skipCol indents the first label row by colStart empty cells and gaps so it lines up
		 // with the free columns, and it is cleared after that row's last text line.
		 boolean skipCol = false;
		 if (colStart == 0) { 
			 skipCol = false;
		 } else {
			 skipCol = true;
		 }
		 
		 for (PrintModelImpactLabel[][] mtxLabel: listMatrix) { //percorre listas
			 
			 
			 int lineMtx =0;
			  
			 
			 
			 // lineMtx advances only after all cellTotalLines text lines of a row are printed, and
			 // a row with an empty first slot ends the page's labels.
			 while (lineMtx < lineTotalPage) { //percorre a matrix aqui!
				
				    if (mtxLabel[lineMtx][0] == null) { //linha da matrix sem etiquetas: fim da pagina
					    break;
				    }
				    cont++;
				    
				    buf.append(Print.getInstance().createSpaces((int)pageSpaceLeft)); //Borda a esquerda
				    if (skipCol) {
					    for (int c = 0; c < colStart; c++) { //adiciona os espacos das etiquetas ja usadas
						    buf.append(Print.getInstance().createSpaces((int)cellTotalColumns));
						    buf.append(Print.getInstance().createSpaces((int)cellBetweenSide));
					    }
				    }
				    
				    
				    String lineReturn = "";
					for (int colMtx = 0; colMtx < colTotalPage; colMtx++) { //percorre colunas dentro da matrix
						
						PrintModelImpactLabel tiq = mtxLabel[lineMtx][colMtx];
						if (tiq!=null) {
							
							String line = "";
							// Only the first three text lines carry label text; any further lines
							// print as blank padding, so a label still takes cellTotalLines
							// physical lines.
							if (cont == 1) {
								line = tiq.getFirstLine();
							} else if (cont== 2) {
								line = tiq.getSecondLine();
							} else if (cont == 3) {
								line = tiq.getThirdLine();
							}
							
							// Each present label is cut or padded to exactly cellTotalColumns; an
							// empty slot adds no text, but the gap after it is still added.
							lineReturn+= Print.getInstance().returnFormatString((int)cellTotalColumns, line, Print.LEFT);
						}
						
						
						// Gaps go only between columns, so 3 columns of width 20 with a gap of 2
						// make a 64-character line after the left margin.
						if (colMtx!=colTotalPage - 1) { //existe um a mais(if...1 pagina per se...nao usa o espacamento entre colunas dela!)
					    	lineReturn += Print.getInstance().createSpaces((int)cellBetweenSide);
					    }
					 
					} //fim percorre colunas da Matrix
					
					buf.append(lineReturn);buf.append(NEW_LINE);
					
					// cellTotalLines must be at least 1, or cont never matches and lineMtx never
					// advances; on a match, the vertical gap is added and the next row starts.
					if (cont == (int) cellTotalLines) {
						buf.append(Print.getInstance().createLines((int)cellBetweenDown)); //espacamento entre cadastro em cima
						
						skipCol = false;
						cont = 0;
						lineMtx++;
						
					}
					
					
			 } //fim percorre matrix
			 
			
		 } //fim percorre listas
		 
		 
		return buf;
		
	}
	
	
}

package principal;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document that limits total length and, by tipoCampo, what each inserted character may be.
 */
public class ValidaDoc extends PlainDocument {
    private int tamanhoMax = 0;
    private int tipoCampo  = 0;
    
    /*
      tipoCampo: 
      0-tudo
      1-tudo, exceto numeros e aspas
      2-numero
      3-data
      4-letras e espaco
      5-letras, numeros e espaco
      6-valores
      10-Não aceita aspas
    */

    public ValidaDoc(int tipo,int tamanho) {
      // Zero leaves the defaults: type 0 accepts everything and size 0 means no length limit.
      if (tipo!=0) {tipoCampo=tipo;};
      if (tamanho!=0) {tamanhoMax=tamanho;};
    }

    @Override
    public void insertString(int pos,String str,AttributeSet atributos) throws BadLocationException {
      // Antes de inserir string, verifica se tem algo a inserir
      if (str==null) { return; };

     // Verifica quantidade de caracteres digitados
      String stringAntiga=getText(0,getLength());
      // Length is checked on the text as it would be after the insertion, so a paste that would
      // exceed tamanhoMax is dropped whole rather than cut.
      String stringNova  =stringAntiga.substring(0,pos)+str+stringAntiga.substring(pos);

      if ((tamanhoMax==0)||(stringNova.length()<=tamanhoMax)) {
        // inicializa variavel de verificacao como verdadeira
        boolean ok = true;

        // pega cada caracter a inserir
        for (int i=0; i<str.length(); i++) {
          int num = str.charAt(i);
          // Every inserted character is tested, so a pasted "1abc" is refused in type 2. Type 1
          // has its own if, separate from the else-if chain below.
          if (tipoCampo==1) { if (((num>=48) && (num<=57))||(num==34)||(num==39)) { ok=false; } }

          // não aceita aspas
          if (tipoCampo==10) { if ((num==34)||(num==39)) { ok=false; } }
          else if (tipoCampo==2) {
            //aceita apenas numeros
            if ((num<48)||(num>57)) {ok=false;}
          }
          else if (tipoCampo==6) {
            // aceita numeros e ponto e virgula
            if (((num<48)||(num>57))&&((num!=',')&&(num!='.'))){ok=false;}
          }
          // Date: numeros e barra
          else if (tipoCampo==3) {if ((num!='/')&&((num<48)||(num>57))) {ok=false;} }
          // continuar podendo inserir espaco no inicio da String
          else if (tipoCampo==4) {if (((num<32)||(num>=33)) &&
                                      ((num<65)||(num>90)) &&
                                      ((num<97)||(num>122))) {ok=false;} }
          // continuar podendo inserir espaco no inicio da String
          else if (tipoCampo==5) {if (((num<32)||(num>=33)) &&
                                      ((num<48)||(num>57)) &&
                                      ((num<65)||(num>90)) &&
                                      ((num<97)||(num>122))) {ok=false;} }
        }
        // For types 4 and 5, (num<32)||(num>=33) means "not a space", so a space is accepted along
        // with ASCII letters (and digits for type 5).
        if (ok) { super.insertString(pos,str,atributos); }
      }
    }
  }

/*
 * Eagerly created singleton of text and number conversion helpers. Decimal parsing goes through
 * drawCommas, which keeps only the last comma or point as the decimal point. parseLetterInNumber
 * first turns coded letters into a digit string using the mapping filled by setMappingLetter, then
 * hands that string to parseDoubleCommas. The letter mapping is instance state shared by every
 * caller of getInstance, so mappings must be set before decoding. The other methods keep no state:
 * they format numbers to two decimals, strip Latin accents and copy arrays into lists.
 */
package zalnoLix.control;

import zalnoLix.exception.CommunityConvertException;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Convert {
    //SINGLETON
    private static final Convert convert = new Convert();
    //Lista de associações de letras para números
    private HashMap<Integer, String> listLetters = new HashMap<Integer, String>();
    //formatar valores Number para String
    private final NumberFormat nf = new DecimalFormat("####0.00");

    private Convert() {
    }

    public static Convert getInstance() {
        return convert;
    }

    /**
     * Adicionar novo mapeamento de letras para números
     * @param letter - letra correspondente ao número
     * @param number - números para localizar letras correspondentes
     * throws Exception - Lança exceção genérica
     */
    public void setMappingLetter(String letter, Integer number) throws Exception {
        // Keyed by the digit, so a second mapping for the same number replaces the first. Only the
        // first character of letter is used when decoding, and since the input is uppercased
        // first, only an uppercase or non-letter character can match.
        listLetters.put(number, letter);
    }

    /**
     * Converte String com vírgulas ou pontos em Double
     * @param strDouble
     * @return Double
     * @throws Exception
     */
    public Double parseDoubleCommas(String strDouble) throws Exception {
        // Null or empty input yields 0. Whitespace-only input passes this check, trims to an empty
        // string and makes parseDouble throw NumberFormatException.
        if (strDouble == null || strDouble.equals("")) {
            return 0d;
        }
        // Example: "1.234,56" becomes "1234.56" and parses to 1234.56, and "1,5" becomes 1.5.
        strDouble = this.drawCommas(strDouble);
        return Double.parseDouble(strDouble.trim());
    }

    /**
     * Same rules as parseDoubleCommas, returning a Float.
     */
    public Float parseFloatCommas(String strFloat) throws Exception {
        if (strFloat == null || strFloat.equals("")) {
            return 0f;
        }
        strFloat = this.drawCommas(strFloat);
        return Float.parseFloat(strFloat.trim());
    }

    public String parseStringCommas(Number d) {
        // The pattern gives at least one integer digit and exactly two decimals, rounded
        // half-even, using the default locale's decimal separator: 3.14159 formats as 3.14, or as
        // 3,14 where the comma is the separator.
        return nf.format(d);
    }

    /**
     * Each input character is uppercased and checked against the digits in the order 1 to 9, then
     * 0, so if two digits share a character the earlier one wins. Points and commas both become a
     * decimal point, and any other character throws CommunityConvertException. Example with A→1,
     * B→2, C→0: "ba,c" builds "21.0" and returns 21.0. A null string throws NullPointerException.
     */
    public Double parseLetterInNumber(String letters) throws CommunityConvertException, Exception {
        String number = "";
        //Retiradas as letras do HashMap
        char c1 = (listLetters.get(1) != null) ? listLetters.get(1).charAt(0) : ' ';
        // A digit with no mapping falls back to a space, so a space in the input decodes as the
        // first unmapped digit in check order.
        char c2 = (listLetters.get(2) != null) ? listLetters.get(2).charAt(0) : ' ';
        char c3 = (listLetters.get(3) != null) ? listLetters.get(3).charAt(0) : ' ';
        char c4 = (listLetters.get(4) != null) ? listLetters.get(4).charAt(0) : ' ';
        char c5 = (listLetters.get(5) != null) ? listLetters.get(5).charAt(0) : ' ';
        char c6 = (listLetters.get(6) != null) ? listLetters.get(6).charAt(0) : ' ';
        char c7 = (listLetters.get(7) != null) ? listLetters.get(7).charAt(0) : ' ';
        char c8 = (listLetters.get(8) != null) ? listLetters.get(8).charAt(0) : ' ';
        char c9 = (listLetters.get(9) != null) ? listLetters.get(9).charAt(0) : ' ';
        char c0 = (listLetters.get(0) != null) ? listLetters.get(0).charAt(0) : ' ';
        //Percorrer texto passado
        for (int x = 0; x < letters.length(); x++) {
            char ch = letters.toUpperCase().charAt(x);
            if (ch == c1) {
                number += "1";
            } else if (ch == c2) {
                number += "2";
            } else if (ch == c3) {
                number += "3";
            } else if (ch == c4) {
                number += "4";
            } else if (ch == c5) {
                number += "5";
            } else if (ch == c6) {
                number += "6";
            } else if (ch == c7) {
                number += "7";
            } else if (ch == c8) {
                number += "8";
            } else if (ch == c9) {
                number += "9";
            } else if (ch == c0) {
                number += "0";
            } else if (ch == '.') {
                number += ".";
            } else if (ch == ',') {
                number += ".";
            } else {
                String nameClass = this.getClass().getName();
                String nameMethod = Thread.currentThread().getStackTrace()[1].getMethodName();
                // The message names the class, the stack frame at index 1 and the unmapped
                // character.
                throw new CommunityConvertException(nameClass + ", " + nameMethod + " - Past letter have not been mapped: " + ch);
            }
        }
        // Only an empty input leaves the digit string empty; it is forced to "0.0" so the result
        // is 0.0.
        if (number.trim().length() == 0) {
            number = "0.0";
        }
        return this.parseDoubleCommas(number);
    }

    /**
     * Desenha vírgulas e pontos da String passada para double
     * @param number String a serem desenhadas
     * @return
     * @throws java.lang.Exception
     */
    private String drawCommas(String number) throws Exception {
        // Without any separator the string comes back unchanged. Otherwise commas become points,
        // every part before the last point is joined without separators, and the last point stays
        // as the decimal point: "1.234.567,8" gives front "1", then "1234", then "1234567" with
        // back "8", so the result is "1234567.8".
        if (number.indexOf(",") >= 0 || number.indexOf(".") >= 0) {
            number = number.replaceAll(",", ".");
            String front = number.substring(0, number.indexOf("."));
            String back = number.substring((number.indexOf(".") + 1));
            while (back.indexOf(".") >= 0) {
                front += back.substring(0, back.indexOf("."));
                back = back.substring((back.indexOf(".") + 1));
            }
            // Each part is trimmed, so spaces beside the decimal point are dropped. A trailing
            // separator leaves "5.", which still parses as 5.0.
            number = front.trim() + "." + back.trim();
        }
        return number;
    }

    /**
     * Limpa String passada de caracteres latinos
     * @param text
     * @return
     */
    public String stripAccents(String text) {
        // strAccent and strWoutAccent are parallel arrays of 47 entries each; the character at an
        // index in the first is replaced by the one at the same index in the second.
        String strAccent[] = {
            "Ä", "Å", "Á", "Â", "À", "Ã", "ä", "á", "â", "à", "ã",
            "É", "Ê", "Ë", "È", "é", "ê", "ë", "è",
            "Í", "Î", "Ï", "Ì", "í", "î", "ï", "ì",
            "Ö", "Ó", "Ô", "Ò", "Õ", "ö", "ó", "ô", "ò", "õ",
            "Ü", "Ú", "Û", "Ù", "ü", "ú", "û", "ù",
            "Ç", "ç"
        };
        String strWoutAccent[] = {
            "A", "A", "A", "A", "A", "A", "a", "a", "a", "a", "a",
            "E", "E", "E", "E", "e", "e", "e", "e",
            "I", "I", "I", "I", "i", "i", "i", "i",
            "O", "O", "O", "O", "O", "o", "o", "o", "o", "o",
            "U", "U", "U", "U", "u", "u", "u", "u",
            "C", "c"
        };
        //Validar primeiro se passou a String com caracteres latinos
        if (text.indexOf("Ä") != -1 || text.indexOf("Å") != -1 || text.indexOf("Á") != -1
                || text.indexOf("Â") != -1 || text.indexOf("À") != -1 || text.indexOf("Ã") != -1
                || text.indexOf("ä") != -1 || text.indexOf("á") != -1 || text.indexOf("â") != -1
                || text.indexOf("à") != -1 || text.indexOf("ã") != -1 || text.indexOf("É") != -1
                || text.indexOf("Ê") != -1 || text.indexOf("Ë") != -1 || text.indexOf("È") != -1
                || text.indexOf("é") != -1 || text.indexOf("ê") != -1 || text.indexOf("ë") != -1
                || text.indexOf("è") != -1 || text.indexOf("Í") != -1 || text.indexOf("Î") != -1
                || text.indexOf("Ï") != -1 || text.indexOf("Ì") != -1 || text.indexOf("í") != -1
                || text.indexOf("î") != -1 || text.indexOf("ï") != -1 || text.indexOf("ì") != -1
                || text.indexOf("Ö") != -1 || text.indexOf("Ó") != -1 || text.indexOf("Ô") != -1
                || text.indexOf("Ò") != -1 || text.indexOf("Õ") != -1 || text.indexOf("ö") != -1
                || text.indexOf("ó") != -1 || text.indexOf("ô") != -1 || text.indexOf("ò") != -1
                || text.indexOf("õ") != -1 || text.indexOf("Ü") != -1 || text.indexOf("Ú") != -1
                || text.indexOf("Û") != -1 || text.indexOf("Ù") != -1 || text.indexOf("ü") != -1
                || text.indexOf("ú") != -1
                || text.indexOf("û") != -1 || text.indexOf("ù") != -1 || text.indexOf("Ç") != -1
                || text.indexOf("ç") != -1) {
            // Text with none of the listed characters is returned as given. Otherwise every pair
            // is replaced and the text is trimmed after each pass, so "  São " becomes "Sao". A
            // null text throws NullPointerException.
            for (int i = 0; i < strAccent.length; i++) {
                text = text.replaceAll(strAccent[i], strWoutAccent[i]).trim();
            }
        }
        return text;
    }

    /**
     * Copies the elements in order into a new raw ArrayList; a null array throws
     * NullPointerException.
     */
    public List arrayToList(Object[] arr) {
        List list = new ArrayList();
        for (Object ob : arr) {
            list.add(ob);
        }
        return list;
    }
}

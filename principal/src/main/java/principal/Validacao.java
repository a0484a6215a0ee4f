/*
 * Checks CNPJ and CPF numbers by recomputing their two mod-11 check digits. It also converts dates
 * and numeric text between dd/MM/yyyy, yyyy-MM-dd and dot- or comma-decimal forms. Every method is
 * static and independent; the only shared state is acertaData, which data and tipoData replace
 * with a new formatter on each call before using it. Date parsing uses non-lenient
 * SimpleDateFormat, and on bad input most methods return the input, an empty string or null
 * instead of throwing.
 */
package principal;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.StringTokenizer;

public class Validacao {

    private static SimpleDateFormat acertaData = null;

    public static boolean validaCnpj(String cnpj) {
        boolean ok = false;
        int i = 0;
        int soma = 0;

        // Only exactly 14 characters with no punctuation are checked; any other length is false.
        // The first 12 characters are kept and two computed digits are appended, so equality at
        // the end tests just the last two.
        if (cnpj.length() == 14) {
            String cnpj_calc = cnpj.substring(0, 12);
            char[] chr_cnpj = cnpj.toCharArray();

            /* Primeira parte */
            for (i = 0; i < 4; i++) {
                // Subtracting 48 turns an ASCII digit into its value; characters outside 0-9 add
                // nothing to the sum.
                if (chr_cnpj[i] - 48 >= 0 && chr_cnpj[i] - 48 <= 9) {
                    soma += (chr_cnpj[i] - 48) * (6 - (i + 1));
                }
            }
            for (i = 0; i < 8; i++) {
                if (chr_cnpj[i + 4] - 48 >= 0 && chr_cnpj[i + 4] - 48 <= 9) {
                    soma += (chr_cnpj[i + 4] - 48) * (10 - (i + 1));
                }
            }
            // Remainders 0 and 1 give 11 and 10, and both are written as 0. For example, soma 87
            // gives 87 % 11 = 10 and digit 1, while soma 100 gives remainder 1 and digit 0.
            int dig = 11 - (soma % 11);
            cnpj_calc += (dig == 10 || dig == 11) ? Integer.toString(0) : Integer.toString(dig);

            /* Segunda parte */
            soma = 0;
            // The second digit shifts the window one place: positions 0-4 are weighted 6..2 and
            // positions 5-12 are weighted 9..2, so it covers the first check digit as typed in the
            // input.
            for (i = 0; i < 5; i++) {
                if (chr_cnpj[i] - 48 >= 0 && chr_cnpj[i] - 48 <= 9) {
                    soma += (chr_cnpj[i] - 48) * (7 - (i + 1));
                }
            }
            for (i = 0; i < 8; i++) {
                if (chr_cnpj[i + 5] - 48 >= 0 && chr_cnpj[i + 5] - 48 <= 9) {
                    soma += (chr_cnpj[i + 5] - 48) * (10 - (i + 1));
                }
            }
            dig = 11 - (soma % 11);
            cnpj_calc += (dig == 10 || dig == 11) ? Integer.toString(0) : Integer.toString(dig);


            if (cnpj.equals(cnpj_calc)) {
                ok = true;
            }
        }
        return ok;
    }

    public static boolean validaCpf(String cpf) {
        int n1 = 0;
        int n2 = 0;
        int n3 = 0;
        int n4 = 0;
        int n5 = 0;
        int n6 = 0;
        int n7 = 0;
        int n8 = 0;
        int n9 = 0;
        int n10 = 0;
        int n11 = 0;
        int d = 0;
        int v = 0;
        String strCPF = cpf;
        boolean ok = false;

        int resto = 0;

        // Any length other than 11, or any character Integer.parseInt rejects, leaves ok false;
        // the parse exception is swallowed by the catch below.
        if (strCPF.length() == 11) {
            String s1 = strCPF.substring(0, 1);
            String s2 = strCPF.substring(1, 2);
            String s3 = strCPF.substring(2, 3);
            String s4 = strCPF.substring(3, 4);
            String s5 = strCPF.substring(4, 5);
            String s6 = strCPF.substring(5, 6);
            String s7 = strCPF.substring(6, 7);
            String s8 = strCPF.substring(7, 8);
            String s9 = strCPF.substring(8, 9);
            String s10 = strCPF.substring(9, 10);
            String s11 = strCPF.substring(10, 11);
            try {
                n1 = Integer.parseInt(s1);
                n2 = Integer.parseInt(s2);
                n3 = Integer.parseInt(s3);
                n4 = Integer.parseInt(s4);
                n5 = Integer.parseInt(s5);
                n6 = Integer.parseInt(s6);
                n7 = Integer.parseInt(s7);
                n8 = Integer.parseInt(s8);
                n9 = Integer.parseInt(s9);
                n10 = Integer.parseInt(s10);
                n11 = Integer.parseInt(s11);

                // Validação do primeiro dígito verificador:
                int d1 = n1 * 10;
                int d2 = n2 * 9;
                int d3 = n3 * 8;
                int d4 = n4 * 7;
                int d5 = n5 * 6;
                int d6 = n6 * 5;
                int d7 = n7 * 4;
                int d8 = n8 * 3;
                int d9 = n9 * 2;
                resto = (d1 + d2 + d3 + d4 + d5 + d6 + d7 + d8 + d9) % 11;

                // For example, a weighted sum of 295 gives 295 % 11 = 9, so d = 11 - 9 = 2.
                // Remainders 0 and 1 give 0.
                if (resto < 2) {
                    d = 0;
                } else {
                    d = 11 - resto;
                }

                // Validação do segundo dígito verificador:
                int v1 = n1 * 11;
                int v2 = n2 * 10;
                int v3 = n3 * 9;
                int v4 = n4 * 8;
                int v5 = n5 * 7;
                int v6 = n6 * 6;
                int v7 = n7 * 5;
                int v8 = n8 * 4;
                int v9 = n9 * 3;
                // The second digit uses the computed d rather than the typed tenth digit. A
                // mismatch in either digit is still caught by the comparison below.
                int v10 = d * 2;

                resto = (v1 + v2 + v3 + v4 + v5 + v6 + v7 + v8 + v9 + v10) % 11;

                if (resto < 2) {
                    v = 0;
                } else {
                    v = 11 - resto;
                }

                if (d != n10 || v != n11) {
                    // caso cpf não seja válido
                } else {// cpf válido
                    ok = true;
                }
            } catch (Exception ex) {
            }
        }

        return ok;
    }

    /**
     * Rounds half-even to two decimals with a dot as the decimal mark and no thousands
     * separator. 1234.5 gives "1234.50" in either a comma- or dot-decimal default locale.
     */
    public static String Reais(double v) {
        DecimalFormat duasCasas = new DecimalFormat("0.00");
        String str = duasCasas.format(v);
        str = str.replace(",", ".");
        return str;
    }

    public static String validaNota(String txt) {
        String n = "";
        if (txt != null && !txt.equals("")) {
            // Only dots become commas; null or empty input gives "".
            n = txt.replace(".", ",");
        }
        return n;
    }

    public static String validaNotaUmaCasa(String txt) {
        String n = "0.0";
        if (txt != null && !txt.equals("")) {
            String v;
            // Dots are treated as thousands marks and removed, then the comma becomes the decimal
            // dot: "1.234,5" gives "1234.5". Null or empty input gives "0.0".
            v = txt.replaceAll("\\.", "");
            v = v.replaceAll(",", ".");
            n = v;
        }
        return n;
    }

    public static String validaIntegerVazio(String txt) {
        String n = "0";
        if (txt != null && !txt.equals("")) {
            n = txt;
        }
        return n;
    }

    public static String validaString(String txt) {
        String n = "";
        if (txt != null && !txt.equals("")) {
            n = txt;
        }
        return n;
    }

    public static String data(java.util.Date data) {
        // Replaces the shared acertaData field before formatting, rather than using a local
        // formatter.
        acertaData = new SimpleDateFormat("dd/MM/yyyy");
        return acertaData.format(data);
    }

    public static String Hora(java.util.Date hora) {
        // This local variable hides the static field, so the field is untouched. HH gives a
        // 24-hour clock.
        SimpleDateFormat acertaData = new SimpleDateFormat("HH:mm");
        return acertaData.format(hora);
    }

    public static Date validaData(String dataA) {
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        // Strict parsing rejects impossible dates such as "31/02/2015". Any exception, including
        // one for unparsable text, yields null. Trailing text after a valid date is not checked by
        // parse(String).
        df.setLenient(false);
        Date dt = null;
        try {
            dt = df.parse(dataA);
        } catch (Exception ex) {
            dt = null;
        }
        return dt;
    }

    /**
     * Normalises a strict dd/MM/yyyy date by parsing and re-formatting it, so "1/2/2015" becomes
     * "01/02/2015".
     */
    public static String tipoData(String dataA) {

        acertaData = new SimpleDateFormat("dd/MM/yyyy");
        acertaData.setLenient(false);
        Date dateData = null;

        try {
            dateData = acertaData.parse(dataA);
        } catch (Exception ex) {
            // Text that does not parse is returned unchanged.
            return dataA;
        }

        acertaData = new SimpleDateFormat("dd/MM/yyyy");

        return acertaData.format(dateData);
    }

    public static String FormatDataGeral(String dataOrig, String formatdata) {
        try {
            StringTokenizer tokenizer = new StringTokenizer(dataOrig, "/");
            int numWords = tokenizer.countTokens();

            String mes = "";
            String dia = "";
            String ano = "";
            String dataF = "";

            String word = "";
            for (int index = 0; index < numWords; index++) {
                // The first token is taken as the month and the second as the day, each padded to
                // two digits; the third keeps only its first four characters. "3/7/2015" gives mes
                // "03", dia "07", ano "2015".
                word = tokenizer.nextToken();

                if (index == 0) {
                    if (word.length() == 1) {
                        mes = "0" + word;
                    } else {
                        mes = word;
                    }
                }
                if (index == 1) {
                    if (word.length() == 1) {
                        dia = "0" + word;
                    } else {
                        dia = word;
                    }
                }
                if (index == 2) {
                    ano = word.substring(0, 4);
                }
            }

            // An M or m format gives "07/03/2015" in the example above, with day and month
            // swapped, and Y or y gives "2015-03-07 00:00:00". Any other first letter gives "".
            if (formatdata.charAt(0) == 'M' || formatdata.charAt(0) == 'm') {
                dataF = dia + "/" + mes + "/" + ano;
            }
            if (formatdata.charAt(0) == 'Y' || formatdata.charAt(0) == 'y') {
                dataF = ano + "-" + mes + "-" + dia + " 00:00:00";
            }
            return dataF.trim();
        } catch (Exception e) {
            return dataOrig;
        }
    }

    public static String FormatData(String dataOrig) {
        if (dataOrig == null || dataOrig.equals("")) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setLenient(false);
        Date dataAux = null;
        try {
            // "2015-10-08" becomes "08/10/2015". Text that does not parse, or an impossible date
            // such as "2015-02-30", is returned unchanged.
            dataAux = sdf.parse(dataOrig);
        } catch (ParseException ex) {
            return dataOrig;
        } catch (IllegalArgumentException dexcept) {
            // On this path the text goes to FormatDataGeral with a y-format, which produces the
            // "yyyy-MM-dd 00:00:00" layout.
            return FormatDataGeral(dataOrig, "yyyy-MM-dd");
        }
        sdf = new SimpleDateFormat("dd/MM/yyyy");
        sdf.setLenient(false);
        return sdf.format(dataAux);
    }

    /**
     * Works like FormatData but prints a two-digit year: "2015-10-08" becomes "08/10/15".
     */
    public static String FormatDataddMMyy(String dataOrig) {
        if (dataOrig == null || dataOrig.equals("")) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setLenient(false);
        Date dataAux = null;
        try {
            dataAux = sdf.parse(dataOrig);
        } catch (ParseException ex) {
            return dataOrig;
        } catch (IllegalArgumentException dexcept) {
            return FormatDataGeral(dataOrig, "yyyy-MM-dd");
        }
        sdf = new SimpleDateFormat("dd/MM/yy");
        sdf.setLenient(false);
        return sdf.format(dataAux);
    }

    public static String FormatDataHoje() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        sdf.setLenient(false);
        // The current date is formatted in the JVM's default time zone.
        Date dataAux = new Date();
        return sdf.format(dataAux);
    }

    public static String FormatDataDB(String dataOrig) {
        if (dataOrig == null || dataOrig.equals("")) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        sdf.setLenient(false);
        ParsePosition parsePos = new ParsePosition(0);
        // The parse position shows how far parsing got. If parsing fails it stays at 0, and
        // "08/10/2015x" stops at 10 of 11 characters; both cases return "".
        Date dataAux = sdf.parse(dataOrig, parsePos);
        if (parsePos.getIndex() < dataOrig.length()) {
            return "";
        }
        // Re-formatting pads the fields, so "8/10/2015" is stored as "08/10/2015".
        return sdf.format(dataAux);
    }

    public static String FormatDataCompleta(String dataOrig) {
        // Text of 10 or more characters after trimming is returned as given, untrimmed. Fewer than
        // two slashes gives "".
        if (dataOrig.trim().length() >= 10) {
            return dataOrig;
        }

        int iDia = dataOrig.trim().indexOf("/");
        if (iDia == -1) {
            return "";
        }
        int iMes = dataOrig.trim().indexOf("/", iDia + 1);
        if (iMes == -1) {
            return "";
        }
        String dia = dataOrig.trim().substring(0, iDia);
        String mes = dataOrig.trim().substring(iDia + 1, iMes);
        String ano = dataOrig.trim().substring(iMes + 1);

        if (dia.length() < 2) {
            dia = "0" + dia;
        }
        if (mes.length() < 2) {
            mes = "0" + mes;
        }
        // A year shorter than four characters gets a century prefix: values 1-29 get "20" and all
        // others get "19". So "5/3/15" becomes "05/03/2015" and "5/3/85" becomes "05/03/1985". A
        // non-numeric year throws NumberFormatException.
        if (ano.length() < 4) {
            int valorAno = new Integer(ano);
            if (valorAno > 0 && valorAno < 30) {
                ano = "20" + ano;
            } else {
                ano = "19" + ano;
            }
        }
        String datac = dia + "/" + mes + "/" + ano;
        return datac.trim();
    }
}

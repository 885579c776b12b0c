/*
 * Input checks and date conversions as stateless static methods. The control methods return a
 * boolean by searching the input with a regex for a forbidden character class and, for some,
 * checking its length; the formatting methods reshape text that has already passed those checks.
 * The date methods parse fixed-layout strings into Date with a strict dd/MM/yyyy SimpleDateFormat
 * and report each failure as a fechaException carrying a numeric code. A new formatter is built on
 * every call, so no state is shared between calls.
 */
package validar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validar {

    /**
     * True when the input holds no ASCII letter; an empty string passes.
     */
    public static boolean controlCodigo(String input) {

        Pattern p = Pattern.compile("\\p{Alpha}");
        Matcher m = p.matcher(input);

        if (!m.find()) {

            return true;

        }

        return false;

    }

    /**
     * True only for a length of 7 or 8 with no ASCII letter; non-letter characters other than
     * digits still pass.
     */
    public static boolean controlDni(String input) {

        Pattern p = Pattern.compile("\\p{Alpha}");
        Matcher m = p.matcher(input);

        if (input.length() <= 8 && input.length() >= 7) {

            if (!m.find()) {

                return true;

            }

        }
        return false;

    }

    /**
     * Rejects any input containing a decimal digit; letters, spaces, punctuation and an empty
     * string all pass.
     */
    public static boolean controlApellido(String input) {

        Pattern p = Pattern.compile("\\p{Digit}");
        Matcher m = p.matcher(input);

        if (!m.find()) {

            return true;

        }

        return false;
    }

    /**
     * Same letter check as controlCodigo, plus a length of exactly 11.
     */
    public static boolean controlCUIT(String input) {

        Pattern p = Pattern.compile("\\p{Alpha}");
        Matcher m = p.matcher(input);

        if (input.length() == 11) {

            if (!m.find()) {

                return true;
            }

        }

        return false;

    }

    public static String formatearCUIT(String input) {

        StringBuilder buffer = new StringBuilder();
        buffer.append(input);

        char separador = '-';
        // The second insert index counts the dash just added: for "20123456789" the first insert
        // gives "20-123456789" and inserting at 11 gives "20-12345678-9". Inputs shorter than 10
        // characters make the second insert throw StringIndexOutOfBoundsException.
        buffer.insert(2, separador);
        buffer.insert(11, separador);

        return buffer.toString();
    }

    /**
     * Returns the literal "falso" only when the input has both an ASCII letter and a punctuation
     * mark; otherwise each punctuation mark becomes a dot, so "21,5" becomes "21.5" and "abc"
     * comes back unchanged.
     */
    public static String controlIVA(String input) {

        Pattern p = Pattern.compile("\\p{Alpha}");
        Matcher m = p.matcher(input);

        Pattern p1 = Pattern.compile("\\p{Punct}");
        Matcher m1 = p1.matcher(input);
        if (m.find() && m1.find()) {

            return "falso";
        }

        Pattern patron = Pattern.compile("\\p{Punct}");
        Matcher encaja = patron.matcher(input);

        return encaja.replaceAll(".");

    }

    /**
     * Accepts a six-character ddMMyy string and reads the two-digit year as 20yy, so "290224"
     * yields 29 February 2024. Failures map to codes: 1 for wrong length, 2 for a non-numeric
     * part, 3 for a date the calendar rejects.
     */
    public static Date validarFecha(String fecha) throws fechaException, NullPointerException {

        if (fecha == null) {

            throw new NullPointerException();
        }

        if (fecha.length() != 6) {
            throw new fechaException(1);

        } else {
            try {
                // Integer.valueOf only checks that each part is numeric
                String dia = fecha.substring(0, 2);
                Integer.valueOf(dia);
                String mes = fecha.substring(2, 4);
                Integer.valueOf(mes);
                String anio = fecha.substring(4, 6);
                Integer.valueOf(anio);

                SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy");
                // Non-lenient parsing makes impossible dates such as 31/02 fail with
                // ParseException instead of rolling over into March.
                formatoFecha.setLenient(false);
                return formatoFecha.parse(dia + "/" + mes + "/" + "20" + anio);
            }

            catch (NumberFormatException ne) {
                throw new fechaException(2);
            } catch (ParseException e) {
                throw new fechaException(3);
            }
        }

    }
        /**
         * Expects exactly dd/MM/yyyy. The parts are checked left to right, so the first failing
         * check picks the code: "ab/12/2024" gives 2, not 4, because the day is read before the
         * slash.
         */
        public static Date validarFechaConBarras(String fecha) throws fechaException, NullPointerException {

        if (fecha == null) {

            throw new NullPointerException();
        }

        if (fecha.length() != 10) {
            throw new fechaException(1);

        } else {
            try {
                // Integer.valueOf only checks that each part is numeric
                String dia = fecha.substring(0, 2);
                Integer.valueOf(dia);
                String cad1 = fecha.substring(2, 3);
                if (!cad1.equals("/")) {
                    // fechaException is not a NumberFormatException, so the catches below let code
                    // 4 propagate unchanged.
                    throw new fechaException(4);
                }
                String mes = fecha.substring(3, 5);
                Integer.valueOf(mes);
                String cad2 = fecha.substring(5, 6);
                if (!cad2.equals("/")) {
                    throw new fechaException(4);
                }

                String anio = fecha.substring(6, 10);
                Integer.valueOf(anio);

                SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy");
                formatoFecha.setLenient(false);
                return formatoFecha.parse(dia + "/" + mes + "/" + anio);

            } catch (NumberFormatException ne) {
                throw new fechaException(2);
            } catch (ParseException e) {
                throw new fechaException(3);
            }
        }

    }
    /**
     * Renders the date as dd/MM/yyyy in the default time zone; the lenient flag affects only
     * parsing, not formatting.
     */
    public static String formatearFechaAString(Date fecha) throws NullPointerException{
        if(fecha==null){
            throw new NullPointerException();
            
        }
        SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy");
                formatoFecha.setLenient(false);
                return formatoFecha.format(fecha);
        
    }
    /**
     * Formats and re-parses the date, which drops the time of day and returns midnight of the same
     * calendar day in the default time zone. A ParseException from that round trip is reported as
     * code 3.
     */
    public static Date formatearFechaADate(Date fecha) throws fechaException, NullPointerException{
        
        if(fecha==null){
            throw new NullPointerException();
            
        }
        
        try{
                SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy");
                formatoFecha.setLenient(false);
                String texto=formatoFecha.format(fecha);
                return formatoFecha.parse(texto);

        }
        
        catch(ParseException pe){
            throw new fechaException (3);
            
        }  
    }

}

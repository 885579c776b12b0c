/*
 * Exercises Validar's static checks and date helpers with JUnit 4 assertions. Expected dates are
 * built through dia, so they fall at local midnight. Rejected dates go through falla, which
 * demands a fechaException with a given numeric code and returns its message for optional
 * comparison.
 */
package validar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class ValidarTest {

    /**
     * GregorianCalendar months are zero-based, so mes 3 becomes 2, which is March; hours default
     * to zero.
     */
    private static Date dia(int anio, int mes, int dia) {
        return new GregorianCalendar(anio, mes - 1, dia).getTime();
    }

    /**
     * Fails the test unless the call throws fechaException carrying exactly this code.
     */
    private static String falla(int codigo, ThrowingRunnable llamada) {
        fechaException e = assertThrows(fechaException.class, llamada);
        assertEquals(codigo, e.getCodigo());
        return e.getMessage();
    }

    @Test
    public void controlCodigo() {
        // Hyphens are accepted alongside digits, while a letter is rejected.
        assertTrue(Validar.controlCodigo("12-34"));
        assertFalse(Validar.controlCodigo("12a4"));
    }

    @Test
    public void controlDni() {
        assertTrue(Validar.controlDni("1234567"));
        assertTrue(Validar.controlDni("12345678"));
        assertFalse(Validar.controlDni("123456"));
        assertFalse(Validar.controlDni("123456789"));
        assertFalse(Validar.controlDni("1234567a"));
    }

    @Test
    public void controlApellido() {
        assertTrue(Validar.controlApellido("Pérez"));
        assertFalse(Validar.controlApellido("Pérez2"));
    }

    @Test
    public void controlYFormatearCUIT() {
        assertTrue(Validar.controlCUIT("20123456789"));
        assertFalse(Validar.controlCUIT("2012345678"));
        assertFalse(Validar.controlCUIT("2012345678a"));
        assertEquals("20-12345678-9", Validar.formatearCUIT("20123456789"));
    }

    @Test
    public void controlIVA() {
        // A decimal comma comes back as a point; non-numeric input yields the string "falso"
        // rather than an exception.
        assertEquals("21.5", Validar.controlIVA("21,5"));
        assertEquals("falso", Validar.controlIVA("2a,5"));
    }

    @Test
    public void validarFecha() {
        // Six digits read as ddMMyy: "150324" becomes 15 March 2024.
        assertEquals(dia(2024, 3, 15), Validar.validarFecha("150324"));
        assertEquals("Tamaño de fecha incorrecto", falla(1, () -> Validar.validarFecha("1503")));
        assertEquals("Algunos caracteres no son números", falla(2, () -> Validar.validarFecha("15a324")));
        // 31 February is rejected with code 3, so impossible days are not rolled forward.
        assertEquals("La fecha ingresada es incorrecta", falla(3, () -> Validar.validarFecha("310224")));
        assertThrows(NullPointerException.class, () -> Validar.validarFecha(null));
    }

    @Test
    public void validarFechaConBarras() {
        assertEquals(dia(2024, 3, 15), Validar.validarFechaConBarras("15/03/2024"));
        assertEquals("No se han utilizado barras como separadores",
                falla(4, () -> Validar.validarFechaConBarras("15-03-2024")));
        // One wrong separator is enough for code 4.
        falla(4, () -> Validar.validarFechaConBarras("15/03-2024"));
        // A one-digit month breaks the expected length, giving code 1.
        falla(1, () -> Validar.validarFechaConBarras("15/3/2024"));
        falla(2, () -> Validar.validarFechaConBarras("15/0a/2024"));
        falla(3, () -> Validar.validarFechaConBarras("31/02/2024"));
    }

    @Test
    public void formatearFecha() {
        // Month 2 is March; the 13:45 time checks that formatting and truncation ignore the clock.
        Date conHora = new GregorianCalendar(2024, 2, 15, 13, 45).getTime();
        assertEquals("15/03/2024", Validar.formatearFechaAString(conHora));
        // The time of day is dropped, giving local midnight of the same day.
        assertEquals(dia(2024, 3, 15), Validar.formatearFechaADate(conHora));
    }
}

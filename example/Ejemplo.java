/*
 * Reads a DNI, a CUIT and a slash-separated date from the first three arguments, prints whether
 * each passes Validar's checks, shows the CUIT in its formatted form when accepted and prints the
 * date reformatted or the fechaException message when rejected.
 */
import validar.Validar;
import validar.fechaException;

/**
 * Checks a DNI, a CUIT and a dd/MM/yyyy date given on the command line.
 */
public class Ejemplo {

    public static void main(String[] args) {

        // At least three arguments are required; fewer makes these indexed reads throw
        // ArrayIndexOutOfBoundsException before anything is printed.
        String dni = args[0];
        String cuit = args[1];
        String fecha = args[2];

        System.out.println("DNI " + dni + ": " + (Validar.controlDni(dni) ? "aceptado" : "rechazado"));

        if (Validar.controlCUIT(cuit)) {
            System.out.println("CUIT " + cuit + ": aceptado, " + Validar.formatearCUIT(cuit));
        } else {
            System.out.println("CUIT " + cuit + ": rechazado");
        }

        try {
            // Formatting runs only on the Date returned by a successful validation, so a bad date
            // skips straight to the catch.
            System.out.println("Fecha " + fecha + ": " + Validar.formatearFechaAString(Validar.validarFechaConBarras(fecha)));
        } catch (fechaException e) {
            System.out.println("Fecha " + fecha + ": " + e.getMessage());
        }
    }
}

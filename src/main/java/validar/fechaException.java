/*
 * Unchecked date-validation error whose integer code, set at construction and never changed,
 * selects the message; the no-argument form uses code 0.
 */
package validar;

public class fechaException extends IllegalArgumentException {

    private final int codigo;

    public fechaException(int codigo) {

        this.codigo = codigo;
    }

    public fechaException() {

        this.codigo = 0;

    }

    /**
     * Codes 1 to 4 each have their own message; 0 and any other value fall through to the generic
     * one.
     */
    @Override
    public String getMessage() {

        if (codigo == 1) {

            return "Tamaño de fecha incorrecto";

        }
        if (codigo == 2) {

            return "Algunos caracteres no son números";
        }
        if (codigo == 3) {
            return "La fecha ingresada es incorrecta";

        }

        if (codigo == 4) {
            return "No se han utilizado barras como separadores";

        }

        return "Error en la fecha";

    }

    public int getCodigo() {
        return codigo;
    }

}

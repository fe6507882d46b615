import java.io.File;
import java.nio.charset.Charset;
import java.util.Arrays;

import com.fendetix.utilidades.IO.IOFichero;

public class Ejemplo {

    /**
     * Escribe las líneas en el fichero con la codificación dada y muestra lo que se lee de vuelta.
     *
     * @param args fichero de destino, nombre de la codificación y una o más líneas
     */
    public static void main(String[] args) {
        File fichero = new File(args[0]);
        Charset charset = Charset.forName(args[1]);
        String texto = String.join("\n", Arrays.copyOfRange(args, 2, args.length));
        IOFichero.stringAFichero(texto, fichero, charset);
        System.out.print(IOFichero.ficheroAString(fichero, charset));
    }

}

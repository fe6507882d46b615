package com.fendetix.utilidades.IO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

import javax.swing.JOptionPane;

public class IOFichero {

    /**
     * Lee un fichero a una cadena
     *
     * @param fichero File con el fichero de origen
     * @param charset Charset con la codificación del fichero de origen
     * @return String con el contenido completo leído a una cadena, o null si no se pudo leer
     */
    public static String ficheroAString(File fichero, Charset charset) {
        StringBuilder buffer = new StringBuilder();
        try {
            BufferedReader lector = Files.newBufferedReader(fichero.toPath(), charset);
            try (lector) {
                String linea;
                while ((linea = lector.readLine()) != null) {
                    // Every line gets "\n", even the last one and whatever line ending the file used,
                    // so "a\r\nb" comes back as "a\nb\n".
                    buffer.append(linea + "\n");
                }
            }
        } catch (IOException ex) {
            // Errors, including bytes that do not fit the charset, are shown in a dialog and not
            // thrown, and null is returned.
            JOptionPane.showMessageDialog(null, ex.toString(), "Error ficheroAString", JOptionPane.ERROR_MESSAGE);
            return null;
        }
        return buffer.toString();
    }

    /**
     * Escribe una cadena a un fichero.
     *
     * @param texto String con el texto a escribir en el fichero
     * @param fichero File con el fichero de destino
     * @param charset Charset con la codificación del fichero de destino
     */
    public static void stringAFichero(String texto, File fichero, Charset charset) {
        try {
            // An existing file is truncated and overwritten; a missing one is created.
            BufferedWriter escritor = Files.newBufferedWriter(fichero.toPath(), charset);
            try (escritor) {
                escritor.write(texto, 0, texto.length());
            }
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(null, ex.toString(), "Error stringAFichero", JOptionPane.ERROR_MESSAGE);
        }
    }

}

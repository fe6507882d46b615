/*
 * Tests IOFichero's two conversions on real files in a fresh temporary folder for each test.
 * Writing must replace longer earlier content with exactly the encoded bytes. Reading must turn
 * CRLF into "\n" and end every line with it. A missing path must end in HeadlessException rather
 * than a normal return.
 */
package com.fendetix.utilidades.IO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.HeadlessException;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IOFicheroTest {

    /**
     * ISO-8859-1 stores ñ as one byte, so the byte comparisons show the given charset was used.
     */
    private static final Charset LATIN1 = StandardCharsets.ISO_8859_1;

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();

    // Sin pantalla el diálogo lanza HeadlessException y ninguna prueba se queda esperando.
    @BeforeClass
    public static void sinPantalla() {
        System.setProperty("java.awt.headless", "true");
    }

    @Test
    public void stringAFicheroSobrescribeEnLaCodificacion() throws Exception {
        File fichero = carpeta.newFile("destino.txt");
        // The longer earlier content checks truncation, since leftover bytes would break the array
        // equality.
        Files.write(fichero.toPath(), "texto anterior más largo".getBytes(LATIN1));
        IOFichero.stringAFichero("año\nniño", fichero, LATIN1);
        assertArrayEquals("año\nniño".getBytes(LATIN1), Files.readAllBytes(fichero.toPath()));
    }

    @Test
    public void ficheroAStringTerminaCadaLineaEnSaltoDeLinea() throws Exception {
        File fichero = carpeta.newFile("origen.txt");
        Files.write(fichero.toPath(), "año\r\nniño".getBytes(LATIN1));
        // Two lines come back, each followed by "\n", including one the file lacks.
        assertEquals("año\nniño\n", IOFichero.ficheroAString(fichero, LATIN1));
    }

    @Test
    public void erroresVanAlDialogoYNoSeLanzan() {
        // The parent "no" is never created, so both reading and writing fail.
        File inexistente = new File(carpeta.getRoot(), "no/existe.txt");
        try {
            IOFichero.ficheroAString(inexistente, LATIN1);
            fail();
        } catch (HeadlessException ex) {
        }
        try {
            IOFichero.stringAFichero("año", inexistente, LATIN1);
            fail();
        } catch (HeadlessException ex) {
        }
    }

}

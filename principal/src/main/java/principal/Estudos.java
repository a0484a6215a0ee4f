package principal;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class Estudos {
    
    public static void main(String[] args){
        
        
        
        // Any IOException from creating, writing or reading is caught here and printed, and the
        // program then ends.
        try{
            
            // Create a temporary file
File tempFile = File.createTempFile("teste", ".txt", new File(System.getProperty("user.dir")));
// Delete temp file when program exits
tempFile.deleteOnExit();
// Write to temp file
BufferedWriter out = new BufferedWriter(new FileWriter(tempFile));
out.write("Arquivo de Códigos");
out.close();

//leitura do console
InputStreamReader ent = new InputStreamReader ( System.in ); /* entra valores para o programa */
BufferedReader cons = new BufferedReader ( ent );


// Blocks until a line is entered on standard input; the temp file stays on disk until then and is
// removed when the JVM exits.
cons.readLine();


        }catch(IOException e){
            e.printStackTrace();
        }
        
        
        
    }
    
}

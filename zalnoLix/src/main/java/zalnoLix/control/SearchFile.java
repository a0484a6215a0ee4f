package zalnoLix.control;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class SearchFile {

    private String[] extArray;
    private List<File> listFile = new ArrayList<File>();

    /**
     * Busca pelo modelo passado
     * @param filePath
     */
    private void search(final File filePath) {
        File[] children = filePath.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.canRead()) {
                    // links to folders are not followed, as they may lead back to a parent
                    if (child.isDirectory() && !Files.isSymbolicLink(child.toPath())) {
                        search(child);
                    } else {
                        for (String ext : extArray) {
                            if (child.getName().toLowerCase().endsWith(ext.toLowerCase())) {
                                listFile.add(child);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inicia a busca a partir do array de extensões dos arquivos a serem localizados.
     * @param extArray - extension of files
     * @return listFile - localized files
     */
    public List<File> initSearch(String[] extArray) {
        this.extArray = extArray;
        listFile = new ArrayList<File>();
        for (File root : File.listRoots()) {
            if (root.canRead()) {
                System.err.println("-----------------------------------------");
                System.err.println(root);
                search(root);
                System.err.println("-----------------------------------------");
            }
        }
        return listFile;
    }
}

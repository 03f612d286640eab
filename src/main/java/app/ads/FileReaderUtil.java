package app.ads;

import java.io.BufferedReader;
import java.io.FileReader;

import lombok.SneakyThrows;

public class FileReaderUtil {
    @SneakyThrows
    public static String readFirstLine(String path) {
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(path))) {
            return bufferedReader.readLine();
        }
    }
}

package app.util;

import com.cai.music.base.App;
import com.cai.music.guess.bean.AppConfigBean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import io.reactivex.schedulers.Schedulers;

public class AppGlobal {
    public static AppConfigBean appConfig;

    /**
     * Saves the banner picture at url into the app's files, in the background; a failed download
     * leaves the one saved before.
     */
    public static void loadBannerImg(String url) {
        File banner = new File(App.instance.getFilesDir(), "banner_img");
        Schedulers.io().scheduleDirect(() -> {
            File part = new File(banner.getPath() + ".part");
            try (InputStream in = new URL(url).openStream()) {
                Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                Files.move(part.toPath(), banner.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                part.delete();
            }
        });
    }
}

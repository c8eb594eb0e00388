/*
 * Uploads a four-byte file in two steps. getUploadFileToken gives the object path, then upload
 * sends the local file to that path. The file is read back from Constants' OSS_BASE_URL plus the
 * path, and matching bytes show that the upload and the object-store URL point at the same place.
 */
package com.zalrevo.panoworld.mapp.repositories.nv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.xuexiang.xutil.XUtil;
import com.zalrevo.panoworld.mapp.Constants;
import com.zalrevo.panoworld.mapp.ServerTest;

import org.apache.commons.io.IOUtils;
import org.junit.Test;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

public class UploadFileRepoTest extends ServerTest {
    @Test
    public void uploadPutsTheFileWhereTheObjectStoreServesIt() throws Exception {
        login();
        byte[] bytes = {1, 2, 3, 42};
        File file = new File(XUtil.getContext().getFilesDir(), "photo.png");
        Files.write(file.toPath(), bytes);
        UploadFileRepo repo = new UploadFileRepo();
        String path = await(repo.getUploadFileToken("image_photo.png")).getData();
        assertEquals(0, await(repo.upload(path, file.getPath())).getCode());
        assertArrayEquals(bytes, IOUtils.toByteArray(new URL(Constants.INSTANCE.getOSS_BASE_URL() + path)));
    }
}

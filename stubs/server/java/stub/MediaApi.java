// Stand-in for the school's web server and the school directory (not the real server): used only by
// the tests and the start command.
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Videos, photo albums and file downloads of each school.
 *
 * Data: "videos": {domain: [video]}, a video as the app reads it (videoLink, title, date, duration,
 * thumbnail, description, categories [{name, categoryREC_ID}], imagesInfo, videoInfo) plus the
 * userREC_ID of the staff member it belongs to, if any. "photo_albums": {domain: [album]}, an album
 * {albumREC_ID, albumName, dir ("" for the school's own albums, else e.g. "departments/301"),
 * parentREC_ID (the folder it is in, or absent), photos [{photoLocation, thumbnailLocation}]}.
 * "files": {domain: [{path, contentType, text | base64}]}: each file is served at its path.
 */
public class MediaApi implements Api {

    @Override
    public void register(Routes routes) {
        routes.get("/m/api/video/list.jsp", this::videos);
        routes.get("/m/api/photo_album/list.jsp", this::photoAlbums);
        Set<String> paths = new LinkedHashSet<>();
        for (String domain : Store.section("files").keySet()) {
            for (JsonElement file : Store.section("files").getAsJsonArray(domain)) {
                paths.add(Store.text(file.getAsJsonObject(), "path"));
            }
        }
        for (String path : paths) {
            routes.get(path, this::file);
        }
    }

    /** The school's videos, only those of a category (categoryREC_ID) and/or a staff member (userREC_ID) when asked. */
    private Response videos(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) return Response.error(404, "404", "Unknown school.");
        String category = blankToNull(request.param("categoryREC_ID"));
        String user = blankToNull(request.param("userREC_ID"));
        JsonArray found = new JsonArray();
        for (JsonElement e : Store.list("videos", school)) {
            JsonObject video = e.getAsJsonObject();
            if (category != null && !hasCategory(video, category)) continue;
            if (user != null && !user.equals(Store.text(video, "userREC_ID"))) continue;
            found.add(video);
        }
        return Response.json(found);
    }

    private static boolean hasCategory(JsonObject video, String id) {
        JsonArray categories = video.getAsJsonArray("categories");
        if (categories == null) return false;
        for (JsonElement c : categories) {
            if (id.equals(Store.text(c.getAsJsonObject(), "categoryREC_ID"))) return true;
        }
        return false;
    }

    /**
     * With albumREC_ID: that album's name, the albums in it and its photos. Without: the albums at
     * the top of the directory dir (the school's own when dir is absent).
     */
    private Response photoAlbums(Request request) {
        JsonObject school = Store.school(request);
        if (school == null) return Response.error(404, "404", "Unknown school.");
        JsonArray albums = Store.list("photo_albums", school);
        String albumId = blankToNull(request.param("albumREC_ID"));
        JsonObject reply = new JsonObject();
        if (albumId != null) {
            JsonObject album = Store.find(albums, "albumREC_ID", albumId);
            if (album == null) return Response.error(404, "404", "This album is no longer available.");
            reply.add("albumName", album.get("albumName"));
            reply.add("albumREC_ID", album.get("albumREC_ID"));
            reply.add("subAlbums", entries(albums, albumId, null));
            reply.add("photos", photos(album));
        } else {
            String dir = request.param("dir") == null ? "" : request.param("dir");
            reply.add("subAlbums", entries(albums, null, dir));
        }
        return Response.json(reply);
    }

    /** List entries of the albums in folder parentId (or, when null, at the top of dir). */
    private static JsonArray entries(JsonArray albums, String parentId, String dir) {
        JsonArray entries = new JsonArray();
        for (JsonElement e : albums) {
            JsonObject album = e.getAsJsonObject();
            String parent = Store.text(album, "parentREC_ID");
            boolean inPlace = parentId != null ? parentId.equals(parent)
                    : parent == null && dir.equals(Store.text(album, "dir") == null ? "" : Store.text(album, "dir"));
            if (inPlace) entries.add(entry(albums, album));
        }
        return entries;
    }

    /**
     * What a list shows of an album: a folder (it holds albums) gets the covers of up to four of
     * them, an album the cover of its first photo.
     */
    private static JsonObject entry(JsonArray albums, JsonObject album) {
        String id = Store.text(album, "albumREC_ID");
        JsonArray children = new JsonArray();
        for (JsonElement e : albums) {
            if (id.equals(Store.text(e.getAsJsonObject(), "parentREC_ID"))) children.add(e);
        }
        JsonObject entry = new JsonObject();
        entry.add("albumName", album.get("albumName"));
        entry.addProperty("albumREC_ID", id);
        entry.addProperty("albumIsFolder", children.size() > 0);
        entry.addProperty("numSubAlbums", children.size());
        entry.addProperty("numPhotos", photos(album).size());
        if (children.size() > 0) {
            JsonArray covers = new JsonArray();
            for (JsonElement child : children) {
                JsonArray childPhotos = photos(child.getAsJsonObject());
                if (childPhotos.size() > 0 && covers.size() < 4) covers.add(childPhotos.get(0));
            }
            entry.add("folderCover", covers);
        } else if (photos(album).size() > 0) {
            entry.add("albumCover", photos(album).get(0));
        }
        return entry;
    }

    private static JsonArray photos(JsonObject album) {
        JsonArray photos = album.getAsJsonArray("photos");
        return photos == null ? new JsonArray() : photos;
    }

    /** A file of the school the call went to, as bytes. */
    private Response file(Request request) {
        JsonObject school = Store.school(request);
        JsonObject file = school == null ? null : Store.find(Store.list("files", school), "path", request.path);
        if (file == null) return Response.error(404, "404", "No such file.");
        String base64 = Store.text(file, "base64");
        byte[] bytes = base64 != null ? Base64.getDecoder().decode(base64)
                : String.valueOf(Store.text(file, "text")).getBytes(StandardCharsets.UTF_8);
        return Response.bytes(Store.text(file, "contentType"), bytes);
    }

    private static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }
}

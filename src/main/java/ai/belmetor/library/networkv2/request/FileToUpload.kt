package ai.belmetor.library.networkv2.request

/** A file a request sends as a multipart form part: the part's name, the file's name, path and type. */
class FileToUpload(
    val fileKey: String,
    val fileName: String,
    val filePath: String,
    val fileType: String,
)

/*
 * Tests that SaveImagesModule.saveImageToGallery copies a file into the MediaStore images
 * collection, and that it rejects a path with no file behind it. Each test builds its own
 * ReactHost and reads the promise's outcome with host.take(). The gallery is then queried through
 * the application's content resolver, which Robolectric provides.
 */
package com.galbelix.cardnowp.module

import android.content.ContentUris
import android.provider.MediaStore.Images.Media
import host.ReactHost
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SaveImagesModuleTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun copiesTheImageIntoTheGalleryUnderItsOwnNameAndType() {
        val host = ReactHost()
        // The file holds 3000 bytes of a counting pattern that wraps around, so a copy that is
        // truncated or reordered would fail the byte comparison.
        val file = folder.newFile("card.jpg").apply { writeBytes(ByteArray(3000) { it.toByte() }) }

        host.module<SaveImagesModule>("SaveImagesModule").saveImageToGallery(file.path, host.promise())

        assertEquals(listOf("resolve" to true), host.take())
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        resolver.query(Media.EXTERNAL_CONTENT_URI, arrayOf(Media._ID, Media.DISPLAY_NAME, Media.MIME_TYPE, Media.RELATIVE_PATH), null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            // The image is saved under the file's own name, with image/jpeg for a .jpg file, in
            // the Pictures/DCS Cards relative path.
            assertEquals(listOf("card.jpg", "image/jpeg", "Pictures/DCS Cards"), listOf(it.getString(1), it.getString(2), it.getString(3)))
            val saved = resolver.openInputStream(ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, it.getLong(0)))!!.readBytes()
            assertArrayEquals(file.readBytes(), saved)
        }
    }

    @Test
    fun rejectsAMissingFile() {
        val host = ReactHost()

        host.module<SaveImagesModule>("SaveImagesModule").saveImageToGallery(folder.root.path + "/none.png", host.promise())

        // The promise rejects with FILE_NOT_FOUND and the message that the source file does not
        // exist.
        assertEquals(listOf("reject" to "FILE_NOT_FOUND: Source file does not exist"), host.take())
    }
}

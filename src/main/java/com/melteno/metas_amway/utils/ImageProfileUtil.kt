package com.melteno.metas_amway.utils

import com.microsoft.azure.storage.CloudStorageAccount
import com.microsoft.azure.storage.blob.CloudBlobContainer

import java.io.OutputStream

/**
 * Reads profile images from the "profiles" container in Azure Blob Storage.
 */
class ImageProfileUtil {

    companion object {
        /**
         * The storage account's connection string: the system property "metas.blob.connection",
         * by default the local blob server (Azurite's development account on 127.0.0.1:10000,
         * stubs/blob), where the backend puts each uploaded photo.
         */
        val storageConnectionString: String
            get() = System.getProperty("metas.blob.connection",
                "DefaultEndpointsProtocol=http;AccountName=devstoreaccount1;" +
                "AccountKey=Eby8vdM02xNOcqFlqUwJPLlmEtlCDXJ1OUzFT50uSRZ6IFsuFq2UVErCz4I6tq/K1SZFPTOtr/KBHBeksoGMGw==;" +
                "BlobEndpoint=http://127.0.0.1:10000/devstoreaccount1;")

        /**
         * Each access parses the connection string again and builds a new client and container
         * reference.
         */
        val container: CloudBlobContainer
            @Throws(Exception::class)
            get() {
                //Return a reference to the container using the CloudBlobClient object that is associated with your account
                return CloudStorageAccount.parse(storageConnectionString)
                    .createCloudBlobClient()
                    .getContainerReference("profiles")
            }

        // descarga la imagen del blob en el stream recibido
        @Throws(Exception::class)
        fun getImage(name: String, imageStream: OutputStream, imageLength: Long) {
            //Get a reference to the block blob with the given name in the container
            val blockBlob = container.getBlockBlobReference(name)
            // verificar la existencia del blob
            if (blockBlob.exists()) {
                // jalar los parametros principales del bob
                blockBlob.downloadAttributes()
                // jalar el tamaño del blob
                val blobLenght = blockBlob.properties.length
                // Download the image content from blob storage into the output stream
                blockBlob.download(imageStream)
            }
        }
    }
}

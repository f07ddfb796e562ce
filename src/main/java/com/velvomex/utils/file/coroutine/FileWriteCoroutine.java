/*
 * Abstract class that declares no members.
 */
package com.velvomex.utils.file.coroutine;

public abstract class FileWriteCoroutine {
}

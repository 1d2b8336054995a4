/*
 * Subclasses FileProvider, adding only a constructor that passes 0 upward.
 */
package com.zentenia.marcus.theatres.utils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
   public GenericFileProvider() {
      super(0);
   }
}

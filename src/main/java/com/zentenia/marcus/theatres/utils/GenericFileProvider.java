package com.zentenia.marcus.theatres.utils;

import files.BaseFileProvider;

/**
 * A named subclass that the manifest can declare as its own provider. It adds only the constructor
 * argument.
 */
public class GenericFileProvider extends BaseFileProvider {
   public GenericFileProvider() {
      super(0);
   }
}

package com.google.android.gms.d;

/**
 * Stand-in for the library's jb: one mixing round, run over an input and an output block.
 */
interface jb
{
  void a(byte[] input, byte[] output);
}

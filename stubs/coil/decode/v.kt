// Short name in the shrunk Coil release for coil.decode.SvgDecoder (coil-svg); v.b() stands for SvgDecoder.Factory().
package coil.decode

object v {
  /** SvgDecoder.Factory() */
  @JvmStatic
  fun b(): Decoder.Factory = SvgDecoder.Factory()
}

// Stands for coil.fetch.SourceResult (Coil 2): a fetched source (a), its MIME type (b) and data source (c).
package d5;

public final class n_2 {
    public final coil.decode.ImageSource a;
    public final String b;
    public final coil.decode.DataSource c;
    public final coil.fetch.SourceResult result;

    public n_2(coil.fetch.SourceResult result) {
        this.result = result;
        this.a = result.getSource();
        this.b = result.getMimeType();
        this.c = result.getDataSource();
    }
}

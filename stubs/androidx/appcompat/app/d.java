// Short name in the shrunk release for androidx.appcompat.app.AppCompatActivity; stands for it.
package androidx.appcompat.app;

public abstract class d extends AppCompatActivity {
}

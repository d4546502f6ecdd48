// Stand-in for the video site's backend (icciu_api.php), which can't be had: answers the app's
// calls from the records of data.json (or the file given), on the port of the app's base_url.
const http = require('http');
const fs = require('fs');

const data = JSON.parse(fs.readFileSync(process.argv[2] || __dirname + '/data.json', 'utf8'));
const port = /localhost:(\d+)/.exec(fs.readFileSync(__dirname + '/../src/main/res/values/strings.xml', 'utf8'))[1];
// Each endpoint: the records it reads, and what it answers: a page, one record or the ranking
const routes = {
    'v1.vod': 'vods page', 'v1.vod/detail': 'vods one', 'v1.vod/types': 'types page', 'v1.vod/type': 'types one',
    'v1.vod/vodPhbAll': 'ranking ranking', 'v1.comment': 'comments page', 'v1.user/viewLog': 'playLog page',
    'v1.main/startup': 'startup one', 'v1.main/category': 'categories page', 'v1.topic/topicList': 'topics page',
    'v1.topic/topicDetail': 'topics one', 'v1.youxi/index': 'games page', 'v1.zhibo': 'lives page',
};

http.createServer((req, res) => {
    const url = new URL(req.url, 'http://localhost');
    const query = url.searchParams;
    const [records, answer] = (routes[url.pathname.replace('/icciu_api.php/', '')] || ' ').split(' ');
    const send = (data) => {
        res.writeHead(data ? 200 : 404, {'Content-Type': 'application/json'});
        res.end(JSON.stringify(data ? {code: 1, msg: 'ok', data} : {code: 0, msg: 'not found'}));
    };
    let list = [].concat(data[records] || []);
    // A query parameter that names a field of the records keeps those whose field has its value
    for (const [name, value] of query) {
        if (list.some(r => name in r)) list = list.filter(r => String(r[name]) === value);
    }
    const by = query.get('by');
    if (by) list.sort((a, b) => (b[by] > a[by]) - (b[by] < a[by]));
    if (answer === 'one') return send(list[0]);
    if (answer === 'ranking') {
        return send(list.map(b => ({list: [{...b, vod_list: b.vod_ids.map(id => data.vods.find(v => v.vod_id === id))}]})));
    }
    const page = +query.get('page') || 1;
    const limit = +query.get('limit') || 20;
    send(answer && {page, limit, total: list.length, list: list.slice((page - 1) * limit, page * limit)});
}).listen(port, 'localhost', () => console.log(`stand-in backend on http://localhost:${port}/`));
